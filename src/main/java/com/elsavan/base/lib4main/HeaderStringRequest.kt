/*
 * Request that uses method code 0, which is Volley's GET. It reads its URL once from the Ref
 * holder's element at construction, so later changes to the holder are not seen. Its headers are
 * the map from DeviceInfo.getHeaders.
 */
package com.elsavan.base.lib4main

import app.ads3.AdPriceResponseListener
import app.device.DeviceInfo
import app.network.BaseRequest
import com.android.volley.AuthFailureError
import com.android.volley.Response
import kotlin.jvm.internal.Ref

/**
 * The type Header string request.
 */
internal class HeaderStringRequest(url: Ref.ObjectRef<String>, listener: AdPriceResponseListener, errorListener: Response.ErrorListener) : BaseRequest(0, url.element, listener, errorListener) {
    //add header request
    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        return DeviceInfo.getHeaders()
    }
}
