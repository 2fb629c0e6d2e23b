/*
 * Ad callback for the splash screen: a shown ad resumes the splash flow, and a failed ad does
 * nothing here.
 */
package node.peers

import app.ads.InterstitialAdManager
import com.elsavan.network.featvpn.splash.SplashActivity

class SplashCallback(private val activity: SplashActivity) : InterstitialAdManager.ShowCallback {
    override fun onShow() {
        SplashActivity.continueAfterAd(activity)
    }

    /**
     * Left empty, so a failure never calls continueAfterAd from this callback.
     */
    override fun onFail() {}
}
