package app.mainui.nav

import android.os.CountDownTimer
import com.blankj.utilcode.util.LogUtils
import com.elsavan.network.featvpn.main.MainAd

/**
 * The type Ad refresh timer.
 */
class AdRefreshTimer : CountDownTimer {
    /**
     * Instantiates a new Ad refresh timer.
     *
     * @param millis the millis
     */
    constructor(millis: Long) : super(millis, 1000)

    override fun onTick(millisUntilFinished: Long) {
    }

    /**
     * When the countdown ends, nativeAdShowing is cleared so the native ad may refresh; the
     * one-second ticks are ignored.
     */
    override fun onFinish() {
        LogUtils.d("ADS_MEM_TEST", "可以刷新--native_banner-admob")
        MainAd.nativeAdShowing = false
    }
}
