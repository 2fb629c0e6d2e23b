/*
 * Reacts to app foreground and background changes reported by Utils. On foreground it runs a
 * ForegroundJob as the coroutine body on the IO dispatcher, in a fresh scope. On background it
 * only sets the shared FeatApplication.wentToBackground flag.
 */
package activitycache

import android.app.Activity
import app.foreground.ForegroundJob
import com.blankj.utilcode.util.Utils
import com.elsavan.network.featvpn.FeatApplication
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AppStatusListener(private val application: FeatApplication) : Utils.OnAppStatusChangedListener {
    override fun onForeground(activity: Activity) {
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        val baseContext: CoroutineContext = dispatcher
        // The scope gets its own job when the dispatcher context carries none
        val scopeContext: CoroutineContext =
            if (dispatcher.get(Job.Key) == null) baseContext.plus(Job()) else baseContext
        // Each foreground event starts a new job, and no scope is kept or cancelled here.
        CoroutineScope(scopeContext).launch(block = ForegroundJob(application))
    }

    override fun onBackground(activity: Activity) {
        FeatApplication.wentToBackground = true
    }

}
