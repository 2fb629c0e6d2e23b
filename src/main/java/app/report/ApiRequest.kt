/*
 * Posts a JSON body through ApiJsonRequest, using DeviceInfo's headers.
 */
package app.report

import app.device.DeviceInfo
import app.network.ApiJsonRequest
import com.android.volley.Request
import com.android.volley.Response
import org.json.JSONObject

/**
 * JSON POST request with device headers.
 */
class ApiRequest(
    url: String,
    body: JSONObject,
    listener: Response.Listener<JSONObject?>,
    errorListener: Response.ErrorListener?
) : ApiJsonRequest(Request.Method.POST, url, body, listener, errorListener) {

    /**
     * Replaces the inherited headers entirely; each request reads them from DeviceInfo.
     */
    override fun getHeaders(): Map<String, String> =
        DeviceInfo.getHeaders()
}
