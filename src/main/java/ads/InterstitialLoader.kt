/*
 * Starts interstitial loads and decides when a cached one must be replaced. loadIfNeeded reads the
 * ad unit id from the cache position, inspects AdCache and calls loadAd when the slot is empty,
 * already shown, or still loading after 60 seconds. loadAd throttles repeats, builds a
 * MyInterstitialAd tagged with connection data from MMKV, caches it marked as loading, reports the
 * request, then passes InterstitialLoadCallback to InterstitialAd.load, which returns without
 * waiting.
 */
package ads

import app.adcache.AdCache
import android.content.Context
import app.report.EventReporter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.elsavan.network.android.admob.bean.AdsCacheData
import com.elsavan.network.android.admob.bean.MyInterstitialAd
import com.tencent.mmkv.MMKV
import java.util.Date
import java.util.Locale

class InterstitialLoader {
    /**
     * Throttle state kept across calls; only the last accepted id and its time are remembered.
     */
    private var lastRequestTime: Long = 0
    private var lastAdId: String = ""
    companion object {
        @Volatile
        var instance: InterstitialLoader? = InterstitialLoader()
    }

    fun loadAd(
        context: Context,
        type: AdsCacheData.AdType,
        position: AdsCacheData.Position,
        cachePosition: AdsCacheData.AdCachePosition,
        adId: String,
        isConnectedAd: Boolean
    ) {
        val currentTime = System.currentTimeMillis()
        // 限流检测：1秒内不重复请求相同ID
        if (lastAdId == adId && currentTime - lastRequestTime < 1000) {
            return // 限流命中，放弃本次加载
        }
        lastRequestTime = currentTime
        lastAdId = adId
        val mmkv = MMKV.mmkvWithID("connection_data")
        // Both values default to the text "NULL" when the key is absent; requestCountry is the
        // lowercased nodeIcon.
        val serverIp = mmkv.decodeString("serverIp", "NULL")
        val nodeIcon = mmkv.decodeString("nodeIcon", "NULL")
        val myInterstitialAd = MyInterstitialAd()
        myInterstitialAd.adPosition = position
        myInterstitialAd.adCachePosition = cachePosition
        myInterstitialAd.adId = adId
        myInterstitialAd.adType = type
        myInterstitialAd.isConnectedAd = isConnectedAd
        myInterstitialAd.ip = serverIp
        myInterstitialAd.requestCountry = nodeIcon?.lowercase(Locale.getDefault())
        myInterstitialAd.requestTime = System.currentTimeMillis()
        val holder = InterstitialAdHolder(myInterstitialAd)
        // The entry is cached as loading before the SDK call, so loadIfNeeded finds it and will
        // not start another load until 60 seconds pass.
        holder.ad.isLoading = true
        // Store in cache
        AdCache.put(holder.ad.getAdCachePosition(),
            AdCache.AdCacheEntry(holder.ad, Date().getTime()))

        // Perform ad load (non-blocking)
        val request = AdRequest.Builder().build()
        EventReporter.getInstance().reportAdLoad(holder.ad.getAdId(), holder.ad.getAdPosition().value.toString(), holder.ad.isConnectedAd())
        InterstitialAd.load(context, holder.ad.getAdId(), request, InterstitialLoadCallback(holder))
    }

    fun loadIfNeeded(
        context: Context,
        position: AdsCacheData.Position,
        cachePosition: AdsCacheData.AdCachePosition,
        type: AdsCacheData.AdType,
        isConnectedAd: Boolean
    ) {
        // The cache position's value is the ad unit id; a null or empty id means nothing is
        // loaded.
        val adId = cachePosition.getValue()
        if (adId == null || adId.isEmpty()) {
            return
        }

        val cachedEntry = AdCache.getEntry(cachePosition)
        // An entry that exists but has no holder is left untouched and no load is started.
        if (AdCache.contains(cachePosition)) {
            if (cachedEntry != null) {
                val adHolder = cachedEntry.myInterstitialAd
                if (adHolder != null) {
                    val currentTime = System.currentTimeMillis()
                    val shouldReload = adHolder.isShowed() ||
                            (adHolder.isLoading() && (currentTime - adHolder.getRequestTime() > 60000L))
                    if (shouldReload) {
                        // loadAd may still return early under its 1-second throttle, in which case
                        // the slot stays empty until the next call.
                        AdCache.remove(cachePosition)
                        // Reload the ad
                        loadAd(context, type, position, cachePosition, adId, isConnectedAd)
                    }
                }
            }
        } else {
            loadAd(context, type, position, cachePosition, adId, isConnectedAd)
        }
    }
}
