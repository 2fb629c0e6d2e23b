/*
 * When state is 200, parses dataInfo into a TokenInfo, stores it in SessionState.tokenInfo and
 * calls onSuccess. Parse errors are printed and logged and call onError; a non-200 or missing
 * state calls neither callback.
 */
package app.ads3

import app.ads3.NetworkApi.TokenCallback
import app.config.SessionState
import com.alibaba.fastjson.JSON
import com.android.volley.Response
import com.blankj.utilcode.util.LogUtils
import com.elsavan.base.lib4main.bean.TokenInfo

internal class TokenResponseListener(private val callback: TokenCallback?) : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        val responseStr = response as String?
        // The body carries the token, so only its length is logged
        LogUtils.d("TOKEN_GET_SUCCESS", "length:" + (responseStr?.length ?: 0))
        try {
            val json = JSON.parseObject(responseStr)
            // Token responses carry their status in state, unlike the returnStatus field of the
            // config response.
            val returnStatus = json.getInteger("state")
            if (returnStatus != null && returnStatus == 200) {
                // dataInfo is JSON text nested in the body, parsed again into TokenInfo.
                val dataInfo = json.getString("dataInfo")
                val tokenInfo = JSON.parseObject(dataInfo, TokenInfo::class.java)
                SessionState.tokenInfo = tokenInfo
                LogUtils.d("TOKEN_GET_EXT", tokenInfo.expireTime.toString())
                LogUtils.d("TOKEN_GET_TK", if (tokenInfo.token.isNullOrEmpty()) "empty" else "present")
                // Called after SessionState is updated, so the callback can read the new token.
                callback?.onSuccess()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onError()
            LogUtils.d("TOKEN_GET_Error", e.message + "")
        }
    }
}
