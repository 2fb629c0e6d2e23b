/*
 * Builds a request with method code 0 for a plain URL, passes responses and errors to the given
 * nullable listeners, and sends DeviceInfo.getHeaders() as its headers.
 */
package app.request

import app.network.BaseRequest
import app.device.DeviceInfo
import com.android.volley.AuthFailureError
import com.android.volley.Response

class TextRequest(url: String, bodyResponse: Response.Listener<String?>?, errorListener: Response.ErrorListener?) : BaseRequest(0, url, bodyResponse, errorListener) {

    override fun getHeaders(): MutableMap<String, String> {
        return DeviceInfo.getHeaders()
    }
}
