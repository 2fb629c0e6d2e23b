/*
 * Reacts to Google Mobile Ads callbacks for one ad held by a NativeAdHolder, keeping AdCache, the
 * per-position statistics in AdsLimitManager and the AdEventCenter stream in step with what the
 * SDK reports. Close, load failure and impression each drop the entry at the ad's cache position,
 * which lets InterstitialLoader.loadIfNeeded request a new one. Click and impression write
 * counters through updateAdsStats and then call canShowAd, whose result is discarded. Each
 * callback publishes the matching AdEvent with position, cache position and type.
 */
package ads

import app.adcache.AdCache
import ads.limit.AdsLimitManager
import app.ads.listener.AdEventListener.AdEvent
import events.AdEventCenter
import app.report.EventReporter
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import java.util.Calendar

internal class InterstitialAdListener(private val adHolder: NativeAdHolder) : AdListener() {
    /**
     * Per-listener flag, so only the first click reaches the limit statistics; later clicks still
     * emit CLICK events and logs.
     */
    private var mClicked: Boolean = false
    override fun onAdClicked() {
        super.onAdClicked()
        if (!this.mClicked) {
            val adPosition = this.adHolder.ad.getAdPosition()
            // Clicks put 1 in the second slot with -1 elsewhere, whereas impressions use the first
            // slot and, separately, the timestamp slot.
            AdsLimitManager.updateAdsStats(adPosition, -1, 1, -1)
            AdsLimitManager.canShowAd(adPosition)
        }
        this.mClicked = true
        AdEventCenter
            .onAdEvent(AdEvent.CLICK, this.adHolder.ad.getAdPosition(), this.adHolder.ad.getAdCachePosition(), this.adHolder.ad.getAdType())
        LogUtils.d(
            this.adHolder.tag,
            "广告已经点击--" + this.adHolder.ad.getAdPosition() + "-->" + this.adHolder.ad.getAdId()
        )
    }

    override fun onAdClosed() {
        super.onAdClosed()
        AdCache.remove(this.adHolder.ad.getAdCachePosition())
        AdEventCenter
            .onAdEvent(AdEvent.CLOSE, this.adHolder.ad.getAdPosition(), this.adHolder.ad.getAdCachePosition(), this.adHolder.ad.getAdType())
    }

    /**
     * Reports the failure with the ad id, the position's numeric value, the error code and
     * message, and whether it is a connected ad.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        EventReporter.getInstance().reportAdLoadFailed(this.adHolder.ad.getAdId(),
            this.adHolder.ad.getAdPosition().getValue().toString(),
            "code:" + error.code + " message:" + error.message,
            this.adHolder.ad.isConnectedAd()
        )
        AdCache.remove(this.adHolder.ad.getAdCachePosition())
        AdEventCenter
            .onAdEvent(AdEvent.FAILED, this.adHolder.ad.getAdPosition(), this.adHolder.ad.getAdCachePosition(), this.adHolder.ad.getAdType())
        LogUtils.d(
            this.adHolder.tag, "广告加载失败--" + this.adHolder.ad.getAdPosition()
                    + "-->code:" + error.code + " message:" + error.message
        )
    }

    override fun onAdImpression() {
        super.onAdImpression()
        LogUtils.d(
            this.adHolder.tag,
            "广告已经展示--" + this.adHolder.ad.getAdPosition() + "-->" + this.adHolder.ad.getAdId()
        )
        AdCache.remove(this.adHolder.ad.getAdCachePosition())
        AdEventCenter
            .onAdEvent(AdEvent.SHOWED, this.adHolder.ad.getAdPosition(), this.adHolder.ad.getAdCachePosition(), this.adHolder.ad.getAdType())
        // Marked shown so a cached holder for this ad counts as due for reload in loadIfNeeded.
        this.adHolder.ad.setShowed(true)

        val adPosition = this.adHolder.ad.getAdPosition()
        AdsLimitManager.updateAdsStats(adPosition, 1, -1, -1)
        AdsLimitManager.canShowAd(adPosition)

        // Second update records the current epoch milliseconds in the third slot, apart from the
        // count update above.
        val calendar = Calendar.getInstance()
        AdsLimitManager.updateAdsStats(adPosition, -1, -1, calendar.timeInMillis)
        AdsLimitManager.canShowAd(adPosition)
    }
}
