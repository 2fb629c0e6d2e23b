/*
 * Reacts to full-screen display events of one interstitial ad held in an InterstitialAdHolder.
 * When the ad shows, it removes the ad from AdCache, marks it shown, broadcasts SHOWED through
 * AdEventCenter and records the display and the current time in AdsLimitManager. A dismiss
 * broadcasts CLOSE. Clicks are counted once per callback instance.
 */
package ads

import app.adcache.AdCache
import events.AdEventCenter
import ads.limit.AdsLimitManager
import app.ads.listener.AdEventListener
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.elsavan.network.android.admob.bean.AdsCacheData

import java.util.Calendar

class InterstitialFullScreenCallback(val holder: InterstitialAdHolder) : FullScreenContentCallback() {

    /**
     * Set on the first click and never reset, so later clicks on the same ad skip the stats
     * update.
     */
    var clicked = false

    override fun onAdClicked() {
        super.onAdClicked()
        // 只统计第一次点击
        if (!clicked) {
            AdsLimitManager.updateAdsStats(holder.ad.adPosition, -1, 1, -1L)
            AdsLimitManager.canShowAd(holder.ad.adPosition)
        }
        clicked = true
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        LogUtils.d(holder.tag, "onAdDismissedFullScreenContent")
        AdEventCenter.onAdEvent(
            AdEventListener.AdEvent.CLOSE,
            holder.ad.adPosition,
            holder.ad.adCachePosition,
            AdsCacheData.AdType.INTERSTITIAL
        )
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        LogUtils.d(holder.tag, "广告展示 -- ${holder.ad.adId}")

        // Removing the entry first means this cache position no longer holds the ad that has just
        // been shown.
        AdCache.remove(holder.ad.adCachePosition)
        holder.ad.isShowed = true

        AdEventCenter.onAdEvent(
            AdEventListener.AdEvent.SHOWED,
            holder.ad.adPosition,
            holder.ad.adCachePosition,
            AdsCacheData.AdType.INTERSTITIAL
        )

        // The display is recorded in two calls. This one passes 1 as the second argument, and the
        // next passes the current time in milliseconds as the last. Each call has -1 in its other
        // slots.
        AdsLimitManager.updateAdsStats(holder.ad.adPosition, 1, -1, -1L)
        AdsLimitManager.canShowAd(holder.ad.adPosition)

        // 更新 lastAdDisplayTime
        AdsLimitManager.updateAdsStats(holder.ad.adPosition, -1, -1, Calendar.getInstance().timeInMillis)
        AdsLimitManager.canShowAd(holder.ad.adPosition)
    }
}
