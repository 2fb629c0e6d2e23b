/*
 * Links ConfigNotifier results to AdsConfigManager: every result code is logged, and only SUCCESS
 * triggers refreshAdsConfig, which then unregisters this listener and broadcasts FINISH.
 */
package app.ads2

import app.ads.listener.AdResultListener
import app.ads.listener.AdResultListener.AdResultCode
import com.blankj.utilcode.util.LogUtils

class ConfigStateListener(manager: AdsConfigManager) : AdResultListener {

    @JvmField
    val manager = manager
    override fun onResult(adResultCode: AdResultCode) {
        LogUtils.d("ADS_CONFIG", adResultCode)
        if (AdResultCode.SUCCESS == adResultCode) {
            this.manager.refreshAdsConfig()
        }
    }
}
