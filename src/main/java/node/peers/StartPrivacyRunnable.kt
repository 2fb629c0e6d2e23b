/*
 * Runnable that opens PrivacyActivity from the given SplashActivity whenever it runs, so the
 * screen change can be posted or deferred.
 */
package node.peers

import android.content.Intent
import com.elsavan.network.featvpn.activites.PrivacyActivity
import com.elsavan.network.featvpn.splash.SplashActivity

class StartPrivacyRunnable(private val activity: SplashActivity) : Runnable {
    override fun run() {
        activity.startActivity(Intent(activity, PrivacyActivity::class.java))
    }
}
