/*
 * Counts down 60 seconds in one-second ticks while a connection attempt runs. Each tick stores the
 * whole seconds left in proxy.attemptCount and drops frequency-capped connect and disconnect
 * interstitials from AdCache. It then calls markConnected when the app is CONNECTED and the time
 * left or a closed ad allows it. On finish, a CONNECTED state still counts as success. Otherwise
 * the attempt count is reset, the connection is stopped, the network-unavailable path runs and a
 * timeout event carrying connectDetail is reported.
 */
package app.mainui.nav

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import app.adcache.AdCache
import com.elsavan.network.android.admob.bean.AdsCacheData
import com.elsavan.network.featvpn.FeatApplication
import com.elsavan.network.featvpn.main.MainProxy
import app.ads.InterstitialAdManager
import app.config.SessionState
import app.report.EventReporter

class ConnectTimeoutTimer(
    val proxy: MainProxy
) : CountDownTimer(60000L, 1000L) {
    override fun onFinish() {
        // Ending while CONNECTED skips the whole teardown below.
        if (FeatApplication.connectionState == SessionState.ConnectionState.CONNECTED) {
            proxy.markConnected()
            return
        }
        proxy.attemptCount = 0
        MainProxy.getTimeOutTimer().cancel()
        Log.d("TIMEOUT_ONFINISH", "cancel")
        proxy.viewModel?.postLoading(false)
        // An exception from stopping, the unavailable-network handling or the event report is
        // caught here, so onFinish does not throw.
        try {
            this.proxy.stopConnection(true)
            this.proxy.onNetworkUnavailable(false)
            EventReporter.getInstance().sendConnectEvent(
                FeatApplication.appContext,
                "connect_status",
                3,
                "CONNECT_TIME_OUT-->" + proxy.connectDetail
            )
        } catch (e: Exception) {
            val bundle = Bundle()
            bundle.putString(
                "deviceId",
                FeatApplication.deviceId
            )
            bundle.putString("exception", "MA3$e")
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        Log.d("TIMEOUT", millisUntilFinished.toString())
        // Integer division drops the fraction, so 14500 ms left gives 14.
        proxy.attemptCount = (millisUntilFinished / 1000).toInt()
        InterstitialAdManager.getInstance()
        var isFinishAd = false
        if (AdCache.contains(AdsCacheData.AdCachePosition.INTERSTITIAL4C)) {
            // isFinishAd stays false when no INTERSTITIAL4C entry is cached or its ad is not
            // finished.
            isFinishAd = AdCache.getEntry(AdsCacheData.AdCachePosition.INTERSTITIAL4C)?.myInterstitialAd?.isFinish() == true
        }
        if (AdCache.contains(AdsCacheData.AdCachePosition.INTERSTITIAL4DC)) {
            AdCache.getEntry(AdsCacheData.AdCachePosition.INTERSTITIAL4DC)?.myInterstitialAd?.isFinish()
        }
        // Both caps are read before either entry is removed. A missing entry counts as not capped.
        val isFrequencyCapAd = AdCache.getEntry(AdsCacheData.AdCachePosition.INTERSTITIAL4C)?.myInterstitialAd?.isFrequencyCap() == true
        val isFrequencyCapAdDc = AdCache.getEntry(AdsCacheData.AdCachePosition.INTERSTITIAL4DC)?.myInterstitialAd?.isFrequencyCap() == true
        if (isFrequencyCapAd) {
            AdCache.remove(AdsCacheData.AdCachePosition.INTERSTITIAL4C)
        }
        if (isFrequencyCapAdDc) {
            AdCache.remove(AdsCacheData.AdCachePosition.INTERSTITIAL4DC)
        }
        //广告是否关闭成功
        val isAdFinished = isFinishAd || isFrequencyCapAd
        val attemptCount = proxy.attemptCount
        // With CONNECTED, fewer than 15 seconds left marks connected on any tick. With 15 or more,
        // it waits until isAdFinished. For example, 20 seconds left with the ad still open does
        // nothing on that tick.
        if (attemptCount < 15 && FeatApplication.connectionState == SessionState.ConnectionState.CONNECTED) {
            proxy.markConnected()
        } else if (FeatApplication.connectionState == SessionState.ConnectionState.CONNECTED && isAdFinished) {
            proxy.markConnected()
        } else if (attemptCount > 15 && FeatApplication.connectionState == SessionState.ConnectionState.CONNECTED && isAdFinished) {
            proxy.markConnected()
        }

        // For 1 to 3 seconds left with CONNECTED, this check calls markConnected as well as the
        // first branch above.
        if (1 <= proxy.attemptCount && proxy.attemptCount < 4
            && FeatApplication.connectionState == SessionState.ConnectionState.CONNECTED
        ) {
            proxy.markConnected()
        }
    }
}
