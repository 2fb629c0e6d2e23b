/*
 * Builds a request whose URL is the element of a Ref.ObjectRef, sends responses to
 * AdsConfigResponse, and takes all of its headers from DeviceInfo.getHeaders().
 */
package app.ads2

import app.network.BaseRequest
import app.device.DeviceInfo
import com.android.volley.AuthFailureError
import com.android.volley.Response
import kotlin.jvm.internal.Ref

class ConfigRequest(builder: Ref.ObjectRef<String>, bodyResponse: AdsConfigResponse, errorListener: Response.ErrorListener) : BaseRequest(0, builder.element, bodyResponse, errorListener) {
    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        return DeviceInfo.getHeaders()
    }
}
