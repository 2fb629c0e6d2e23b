/*
 * POST request that sends the given JSON object to the URL. For its headers it returns the map
 * built by DeviceInfo.getHeaders instead of calling the base headers.
 */
package com.elsavan.base.lib4main

import app.device.DeviceInfo
import app.network.ApiJsonRequest
import com.android.volley.AuthFailureError
import com.android.volley.Response
import org.json.JSONObject

/**
 * The type Header json request.
 */
class HeaderJsonRequest(jsonBody: JSONObject, url: String, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener) : ApiJsonRequest(Method.POST, url, jsonBody, listener,
    errorListener) {
    //add header request
    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        return DeviceInfo.getHeaders()
    }
}
