/*
 * Sends a request whose headers always come from DeviceInfo.getHeaders(), replacing whatever the
 * base request's own getHeaders() would return.
 */
package node.peers

import app.network.BaseRequest
import com.android.volley.Response
import app.device.DeviceInfo

class HeadersRequest(url: String?, listener: Response.Listener<String?>?, errorListener: Response.ErrorListener?) : BaseRequest(0, url, listener, errorListener) {
    override fun getHeaders(): Map<String, String> {
        return DeviceInfo.getHeaders()
    }
}
