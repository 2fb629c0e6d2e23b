/*
 * Builds a POST request whose body is the device parameters as JSON, encrypted with the configured
 * secret key and then Base64 encoded. Parsing the response also records how far the server clock
 * is from the device clock. getBody serializes, encrypts and encodes the body.
 * parseNetworkResponse reads the Date header and stores the offset under difference_time in the
 * default MMKV store. It then hands the response to the base class for the string result.
 */
package com.elsavan.base.lib4main

import android.util.Base64
import android.util.Log
import androidx.appcompat.widget.BodyCipher
import app.ads3.ServerConfig
import app.ads3.TokenErrorListener
import app.ads3.TokenResponseListener
import app.device.DeviceInfo
import app.network.BaseRequest
import com.alibaba.fastjson.JSON
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV
import java.io.UnsupportedEncodingException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * The type Encrypted string request.
 */
internal class EncryptedStringRequest(url: String, listener: TokenResponseListener, errorListener: TokenErrorListener) : BaseRequest(Method.POST, url, listener, errorListener) {
    override fun getBody(): ByteArray? {
        var jsongString: String? = ""
        try {
            jsongString = JSON.toJSONString(DeviceInfo.params())
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed serialization still yields a request, because the empty string is encrypted
            // and sent.
            jsongString = ""
        }

        Log.d("TOKEN_DS", "" + jsongString)
        var body: ByteArray
        val bodyString: String
        try {
            val plainArray = jsongString!!.toByteArray(Charsets.UTF_8)
            val keyArray = ServerConfig.secretKey.toByteArray(Charsets.UTF_8)
            // The key is the UTF-8 bytes of ServerConfig.secretKey, and the cipher output is
            // Base64 encoded with NO_WRAP so the body has no line breaks.
            val p2b_IV = BodyCipher.encrypt(plainArray, keyArray)
            body = Base64.encode(p2b_IV, Base64.NO_WRAP)
            //Base64编码转String
            bodyString = String(body)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("encrypt fail!", e)
        }
        //返回String的字节数组
        body = bodyString.toByteArray(Charsets.UTF_8)
        return body
    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        return super.getHeaders()
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
        if (response != null) {
            val dateStr = response.headers?.get("Date")
            // The pattern matches the HTTP Date header form, and Locale.US keeps day and month
            // names in English so they can be parsed.
            val dateFormat: DateFormat = SimpleDateFormat("EEE',' dd' 'MMM' 'yyyy HH':'mm':'ss zzz", Locale.US)
            val timeNow = Calendar.getInstance().getTimeInMillis()
            var serverDate: Date? = null
            try {
                if (dateStr != null) {
                    serverDate = dateFormat.parse(dateStr)
                }
            } catch (e: ParseException) {
                // A missing or unparsable header leaves serverDate null, so nothing is stored and
                // any earlier offset stays.
                e.printStackTrace()
            }

            if (serverDate != null) {

                // The offset is server clock minus device clock, in ms, and is kept only beyond
                // one minute. For example, 90000 is saved and 45000 is saved as 0, so a corrected
                // clock clears an earlier value.
                val d = serverDate.time - timeNow
                if (abs(d) > 60000) {  //相差超过一分钟时才记录时间
                    MMKV.defaultMMKV()!!.encode("difference_time", d)
                } else {
                    MMKV.defaultMMKV()!!.encode("difference_time", 0L)
                }
                LogUtils.d("TOKEN_DATE_DIFF", "" + d)
            }
        }
        // The offset is stored first, and the result string itself comes from the base class.
        val res = super.parseNetworkResponse(response)
        return res
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    override fun getPostBodyContentType(): String {
        return "application/json; charset=utf-8"
    }
}
