package app.adcache

import com.elsavan.network.android.admob.AdsApplication
import com.elsavan.network.android.admob.bean.AdsCacheData.AdCachePosition
import com.elsavan.network.android.admob.bean.MyInterstitialAd
import com.elsavan.network.android.admob.bean.MyNativeAd

/**
 * The loaded ads, one entry per cache position, kept in AdsApplication.adCache.
 */
object AdCache {
    @JvmStatic
    fun put(position: AdCachePosition, entry: AdCacheEntry) = AdsApplication.adCache.put(position, entry)

    @JvmStatic
    fun getEntry(position: AdCachePosition): AdCacheEntry? = AdsApplication.adCache.get(position)

    /** An entry exists; whether its ad has finished loading is the entry's own business. */
    @JvmStatic
    fun contains(position: AdCachePosition): Boolean = getEntry(position) != null

    @JvmStatic
    fun remove(position: AdCachePosition) = AdsApplication.adCache.remove(position)

    /** A native ad in ad or an interstitial in myInterstitialAd, and when it was cached. */
    class AdCacheEntry(
        @JvmField val ad: MyNativeAd?,
        @JvmField val time: Long,
        @JvmField val myInterstitialAd: MyInterstitialAd?
    ) {
        constructor(interstitial: MyInterstitialAd, time: Long, nativeAd: MyNativeAd? = null) :
            this(nativeAd, time, interstitial)
    }
}
