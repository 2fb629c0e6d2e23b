/*
 * Logs an ad price report's response body, cast to a nullable String, under ADS_IP_PRICE; the body
 * is otherwise unused.
 */
package app.ads3

import com.android.volley.Response
import com.blankj.utilcode.util.LogUtils

internal class AdPriceResponseListener : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        val res = response as String?
        try {
            LogUtils.d("ADS_IP_PRICE", "response-->" + res)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
