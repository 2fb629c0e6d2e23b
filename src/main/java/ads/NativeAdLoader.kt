/*
 * Starts AdMob native ad loads for a cache position and decides when a cached ad needs replacing.
 * requestNativeAd checks AdCache and calls loadNativeAd only when the position is empty, its ad
 * was already shown, or its load has run for over a minute. loadNativeAd drops repeat requests for
 * the same ad unit within one second. It builds a MyNativeAd from stored connection data and
 * earlier position settings, and puts it in AdCache marked as loading before the request starts.
 * It then reports the load request. A shared instance lives in the companion object.
 */
package ads

import android.content.Context

import app.adcache.AdCache
import app.ads2.AdsPositionCache
import app.report.EventReporter
import com.google.android.datatransport.runtime.scheduling.jobscheduling.NativeAdLoadedListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.elsavan.network.android.admob.bean.AdsCacheData.AdCachePosition
import com.elsavan.network.android.admob.bean.AdsCacheData.AdType
import com.elsavan.network.android.admob.bean.AdsCacheData.Position
import com.elsavan.network.android.admob.bean.MyNativeAd
import com.tencent.mmkv.MMKV

import java.util.Date
import java.util.Locale

class NativeAdLoader {

    /**
     * Together with lastAdId, this remembers only the most recent accepted request; rejected calls
     * leave both unchanged.
     */
    private var lastRequestTime: Long = 0 // 上次请求的时间戳
    private var lastAdId: String = "" // 上次请求的广告位 ID

    fun loadNativeAd(
        context: Context?,
        adType: AdType,
        adPosition: Position,
        adCachePosition: AdCachePosition,
        adId: String,
        isConnectedAd: Boolean
    ) {
        val currentTime = System.currentTimeMillis() // 获取当前时间戳

        // 检查是否在 1 秒内对相同的 Ad-Unit-ID 发起了相同的请求
        if (lastAdId == adId && (currentTime - lastRequestTime) < 1000) {
            return
        }

        lastRequestTime = currentTime // 更新上次请求的时间戳
        lastAdId = adId // 更新上次请求的广告位 ID

        val sharedPreferences = MMKV.mmkvWithID("connection_data")
        // Both values fall back to the string "NULL" when nothing is stored under their key, and
        // the country value is lowercased.
        val ip = sharedPreferences.decodeString("serverIp", "NULL")
        var country = sharedPreferences.decodeString("nodeIcon", "NULL")
        country = country?.lowercase(Locale.getDefault())


        val holder = NativeAdHolder(MyNativeAd().apply {
            this.adPosition = adPosition
            this.adCachePosition = adCachePosition
            this.adId = adId
            this.adType = adType
            this.ip = ip
            this.requestCountry = country
            this.requestTime = System.currentTimeMillis()
            this.isConnectedAd = isConnectedAd

            // 如果isConnectedAd为 true 处理逻辑
            if (isConnectedAd) {
                val lastAdsInfo =
                    AdsPositionCache.getInstance().adsInfoByKey[Position.NATIVE_CONNECTED_REPORT.value.toString()]
                val buttonStatus = lastAdsInfo?.adButtonStatus
                // When there is no earlier position info or no stored status, the button status
                // defaults to 2.
                adButtonStatus = buttonStatus ?: 2
            } else {
                val lastAdsInfo =
                    AdsPositionCache.getInstance().adsInfoByKey[Position.NATIVE_HOME.value.toString()]
                val buttonStatus = lastAdsInfo?.adButtonStatus
                adButtonStatus = buttonStatus ?: 2
            }
        })


        holder.ad.isLoading = true
        // Caching the entry before the load starts makes requestNativeAd see the position as
        // occupied, so it skips new loads until the one-minute loading limit passes.
        AdCache.put(holder.ad.adCachePosition, AdCache.AdCacheEntry(holder.ad, Date().time, null))


        val builder = AdLoader.Builder(context, holder.ad.adId)

        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()

        val nativeAdOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        val adRequest = AdRequest.Builder().build()
        builder.withAdListener(InterstitialAdListener(holder))
            .forNativeAd(NativeAdLoadedListener(holder)).withNativeAdOptions(nativeAdOptions)
        builder.build().loadAd(adRequest)

        EventReporter.getInstance().reportAdLoad(
            holder.ad.adId,
            holder.ad.adPosition.value.toString(),
            holder.ad.isConnectedAd
        )
    }

    fun requestNativeAd(
        context: Context?,
        adPosition: Position,
        adCachePosition: AdCachePosition,
        adType: AdType,
        isConnectedAd: Boolean
    ) {
        // The cache position's value doubles as the ad unit ID; a null or empty value means
        // nothing is requested.
        val adId = adCachePosition.value
        if (adId.isNullOrEmpty()) return

        val entry = AdCache.getEntry(adCachePosition) // 获取缓存数据
        if (!AdCache.contains(adCachePosition)) {
            loadNativeAd(context, adType, adPosition, adCachePosition, adId, isConnectedAd)
        } else {
            entry?.let { cacheData ->
                val ad = cacheData.ad
                ad?.let {
                    val currentTime = System.currentTimeMillis()
                    // 检查广告是否已展示或加载超过1分钟
                    if (it.isShowed || (it.isLoading && (currentTime - it.requestTime) > 60 * 1000)) {
                        AdCache.remove(adCachePosition)
                        loadNativeAd(
                            context,
                            adType,
                            adPosition,
                            adCachePosition,
                            adId,
                            isConnectedAd
                        )
                    }
                }
            }
        }
    }

    companion object {
        @Volatile
        var instance: NativeAdLoader? = NativeAdLoader()

    }
}
