/*
 * Receives ad lifecycle events tagged with the requesting position, cache slot, and ad type.
 */
package app.ads.listener

import com.elsavan.network.android.admob.bean.AdsCacheData

interface AdEventListener {

    fun onAdEvent(
        event: AdEvent,
        position: AdsCacheData.Position,
        adCachePosition: AdsCacheData.AdCachePosition,
        adType: AdsCacheData.AdType
    )

    enum class AdEvent {
        LOADED,
        FAILED,
        SHOWED,
        CLICK,
        CLOSE,
        NONE
    }
}
