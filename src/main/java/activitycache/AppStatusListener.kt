package activitycache

import LiT1.lLliLtTll_2
import android.app.Activity
import app.foreground.ForegroundJob
import com.blankj.utilcode.util.Utils
import com.elsavan.network.featvpn.FeatApplication
import tLLlTI.ILl1_2
import tLLlTI.TTLT1lTI_2
import tLLlTI.TTiTLt_2
import tLLlTI.lLitT_2
import tTtlili1IT.LitTTlT1I_2

/**
 * Foreground launches ForegroundJob on a scope built from the dispatcher. Background only sets a
 * flag.
 */
class AppStatusListener(private val application: FeatApplication) : Utils.OnAppStatusChangedListener {
    override fun onForeground(activity: Activity) {
        val dispatcher: lLitT_2 = TTiTLt_2.LLIiTl
        val baseContext: lLliLtTll_2 = dispatcher
        // The scope gets its own job when the dispatcher context carries none
        val scopeContext: lLliLtTll_2 =
            if (dispatcher.get(ILl1_2.TiTLTl1LLI_2.PellaRia) == null) baseContext.plus(TTLT1lTI_2(null)) else baseContext
        ILiTILT.tII1_2.LlLITLliLl(LitTTlT1I_2(scopeContext), null, null, ForegroundJob(application, null), 3, null)
    }

    override fun onBackground(activity: Activity) {
        // Only records the transition. Nothing running is stopped here.
        FeatApplication.wentToBackground = true
    }

}
