package androidx.emoji2.text

import app.ads.InterstitialAdManager
import com.elsavan.network.android.admob.bean.AdsCacheData
import com.elsavan.network.featvpn.main.MainAd

/**
 * Runs a while after an ad was shown on home: the shown ad left its cache slot, so the next one
 * of its type is loaded for the same position.
 */
class NextAdLoadTask(
    private val activity: MainAd,
    private val type: AdsCacheData.AdType,
    private val position: AdsCacheData.Position
) : Runnable {
    override fun run() {
        InterstitialAdManager.getInstance().loadAd(type, position, activity)
    }
}
