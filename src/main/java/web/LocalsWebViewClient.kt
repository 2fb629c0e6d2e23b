/*
 * Hides the LocalsActivity progress bar when the WebView finishes a page, alongside the
 * progress-based hide in LocalsProgressChromeClient.
 */
package web

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.elsavan.network.featvpn.activites.LocalsActivity

class LocalsWebViewClient(private val activity: LocalsActivity) : WebViewClient() {
    override fun onPageFinished(webView: WebView, url: String) {
        super.onPageFinished(webView, url)
        // If binding is null the result is null and nothing is hidden, so a late page finish is
        // ignored.
        val progressBar = activity.binding?.progressView as ProgressBar?
        if (progressBar != null) {
            progressBar.visibility = View.GONE
        }
    }
}
