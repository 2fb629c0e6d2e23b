/*
 * Forwards a Volley token failure to the optional callback, then logs the message; a null error or
 * message logs the text "null".
 */
package app.ads3

import app.ads3.NetworkApi.TokenCallback
import com.android.volley.Response
import com.android.volley.VolleyError
import com.blankj.utilcode.util.LogUtils

internal class TokenErrorListener(private val callback: TokenCallback?) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        callback?.onError()
        LogUtils.d("TOKEN_GET_Error", error?.message + "")
    }
}
