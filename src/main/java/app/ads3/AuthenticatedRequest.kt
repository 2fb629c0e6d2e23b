/*
 * Sends a GET through BaseRequest using headers from DeviceInfo.getHeaders(), with
 * ConfigResponseListener handling the successful response.
 */
package app.ads3

import app.device.DeviceInfo
import app.network.BaseRequest
import com.android.volley.Response

internal class AuthenticatedRequest(
    url: String,
    responseListener: ConfigResponseListener,
    errorListener: Response.ErrorListener
) : BaseRequest(Method.GET, url, responseListener, errorListener) {
    override fun getHeaders(): MutableMap<String, String> = DeviceInfo.getHeaders()
}
