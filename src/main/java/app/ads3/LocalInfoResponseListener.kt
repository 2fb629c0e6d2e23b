/*
 * Binds the local-info response body to LocalInfoFromMain with fastjson, wraps it in a new
 * LocalInfo and passes it to the callback. If parsing throws, the exception is printed and the
 * callback is never invoked, so the caller receives no failure signal.
 */
package app.ads3

import app.ads3.NetworkApi.LocalInfoCallback
import com.alibaba.fastjson.JSON
import com.android.volley.Response
import com.blankj.utilcode.util.LogUtils
import com.elsavan.base.lib4main.bean.LocalInfo

internal class LocalInfoResponseListener(private val callback: LocalInfoCallback) : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        val responseStr = response as String?
        try {
            LogUtils.d("LOCAL_INFO_JSON_1", responseStr)
            val localInfoFromMain = JSON.parseObject(responseStr, LocalInfo.LocalInfoFromMain::class.java)
            val localInfo = LocalInfo()
            localInfo.localInfoFromMain = localInfoFromMain
            callback.onLocalInfo(localInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
