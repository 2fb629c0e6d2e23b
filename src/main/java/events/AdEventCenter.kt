/*
 * Keeps a list of ad-event listeners and passes each event to all of them. Callers on any thread
 * can report, because onAdEvent moves the loop onto the main thread.
 */
package events

import app.ads.listener.AdEventListener
import com.blankj.utilcode.util.ThreadUtils
import com.elsavan.network.android.admob.bean.AdsCacheData
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands every ad event to the screens registered for them, on the main thread.
 */
object AdEventCenter {
    /**
     * This is a copy-on-write list, so the loop walks a snapshot. A listener may register or
     * unregister during dispatch without breaking the loop.
     */
    private val listeners = CopyOnWriteArrayList<AdEventListener>()

    @JvmStatic
    fun register(listener: AdEventListener) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun unregister(listener: AdEventListener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun onAdEvent(
        event: AdEventListener.AdEvent,
        position: AdsCacheData.Position,
        adCachePosition: AdsCacheData.AdCachePosition,
        adType: AdsCacheData.AdType
    ) {
        ThreadUtils.runOnUiThread {
            for (listener in listeners) {
                listener.onAdEvent(event, position, adCachePosition, adType)
            }
        }
    }
}
