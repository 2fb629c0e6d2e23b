package notifier

import app.ads.listener.AdResultListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the listeners how the ad config fetch went. A listener may remove itself, or notify
 * again, while it is being told.
 */
object ConfigNotifier {
    @JvmField
    val listeners = CopyOnWriteArrayList<AdResultListener>()

    @JvmStatic
    fun notifyState(code: AdResultListener.AdResultCode) {
        for (listener in listeners) {
            listener.onResult(code)
        }
    }
}
