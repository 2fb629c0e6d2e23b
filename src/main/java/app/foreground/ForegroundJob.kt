package app.foreground

import com.elsavan.network.featvpn.FeatApplication
import kotlinx.coroutines.CoroutineScope

/**
 * Runs off the main thread each time the app comes to the foreground: the app is no longer in
 * the background.
 */
class ForegroundJob(private val application: FeatApplication) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FeatApplication.wentToBackground = false
    }
}
