/*
 * Hides the LocalsActivity progress bar once the WebView reports that loading has fully completed.
 */
package web

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.elsavan.network.featvpn.activites.LocalsActivity

class LocalsProgressChromeClient(private val activity: LocalsActivity) : WebChromeClient() {
    override fun onProgressChanged(webView: WebView, newProgress: Int) {
        // Only exactly 100 counts as done, so every update from 0 to 99 leaves the bar showing.
        if (newProgress == 100) {
            // A null binding gives null here, so the hide is skipped instead of crashing.
            val progressBar = activity.binding?.progressView as ProgressBar?
            if (progressBar != null) {
                progressBar.visibility = View.GONE
            }
        }
    }
}
