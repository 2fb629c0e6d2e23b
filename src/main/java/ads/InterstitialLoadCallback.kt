/*
 * Handles the outcome of an interstitial load request for the ad in an InterstitialAdHolder. On
 * success it stores the loaded ad on the holder, caches it with a timestamp, broadcasts LOADED,
 * reports success and attaches the paid-event and full-screen callbacks. On failure it updates the
 * frequency-cap flag, may drop the cache entry, broadcasts FAILED and reports the error code and
 * message.
 */
package ads

import app.adcache.AdCache
import events.AdEventCenter
import app.ads.listener.AdEventListener
import app.report.EventReporter
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.elsavan.network.android.admob.bean.AdsCacheData

import java.util.Date

class InterstitialLoadCallback(val holder: InterstitialAdHolder) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        LogUtils.d(holder.tag, "广告错误 -- ${holder.ad.adId} ${adError.message}")

        // 检查错误消息是否包含 "Frequency"
        if (adError.message.contains("Frequency", ignoreCase = true)) {
            holder.ad.isFrequencyCap = true
        } else {
            holder.ad.isFrequencyCap = false
            // 移除广告缓存
            AdCache.remove(holder.ad.adCachePosition)
        }

        AdEventCenter.onAdEvent(
            AdEventListener.AdEvent.FAILED,
            holder.ad.adPosition,
            holder.ad.adCachePosition,
            AdsCacheData.AdType.INTERSTITIAL
        )


        EventReporter.getInstance().reportAdLoadFailed(
            holder.ad.adId,
            holder.ad.adPosition.value.toString(),
            "code:" + adError.code + " message:" + adError.message,
            holder.ad.isConnectedAd
        )
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        LogUtils.d(holder.tag, "广告加载 -- ${holder.ad.adId}")

        holder.ad.isLoading = false
        holder.ad.isFinish = true
        holder.ad.adMobInterstitialAd = ad

        // The entry's time is the moment the load completed, in milliseconds, taken from
        // Date().time.
        AdCache.put(holder.ad.adCachePosition, AdCache.AdCacheEntry(holder.ad, Date().time, null))

        AdEventCenter.onAdEvent(
            AdEventListener.AdEvent.LOADED,
            holder.ad.adPosition,
            holder.ad.adCachePosition,
            AdsCacheData.AdType.INTERSTITIAL
        )

        EventReporter.getInstance().reportAdLoadSuccess(
            holder.ad.adId,
            holder.ad.adPosition.value.toString(),
            holder.ad.isConnectedAd
        )


        // Both listeners are attached only after a successful load and bound to this same holder,
        // so every later paid or display event updates the same ad object.
        ad.onPaidEventListener = PaidEventListener(holder)
        ad.fullScreenContentCallback = InterstitialFullScreenCallback(holder)
    }
}
