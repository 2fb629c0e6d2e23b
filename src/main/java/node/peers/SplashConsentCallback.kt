/*
 * Consent-path ad callback for the splash screen: a shown ad resumes the splash flow through
 * continueAfterAd, and a failure is ignored.
 */
package node.peers

import app.ads.InterstitialAdManager
import com.elsavan.network.featvpn.splash.SplashActivity

class SplashConsentCallback(private val activity: SplashActivity) : InterstitialAdManager.ShowCallback {
    override fun onShow() {
        SplashActivity.continueAfterAd(activity)
    }

    override fun onFail() {}
}
