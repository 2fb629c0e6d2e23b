/*
 * Sends a JSON body through Volley and turns each response into either a success carrying an
 * org.json object or an error. parseNetworkResponse decodes the body with the charset from the
 * headers, runs it through ResponseDecoder.decode, reads a result code from one of several
 * status-like fields with fastjson, then chooses the outcome from that code.
 */
package app.network;

import com.alibaba.fastjson.JSON;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiJsonRequest extends JsonRequest<JSONObject> {

    public ApiJsonRequest(int mode, String path, JSONObject toQueue, Response.Listener<JSONObject> listener, Response.ErrorListener errListener) {
        // A null body object is sent as no body; otherwise its string form is the request body.
        super(mode, path, (toQueue == null) ? null : toQueue.toString(), listener,
                errListener);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString =
                    new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            int resultCode;
            try {
                jsonString = ResponseDecoder.decode(jsonString);
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(jsonString);
                // Reading status first gives a default, and getIntValue yields 0 when the field is
                // absent, so a response with none of the fields checked below ends with code 0 and
                // takes the success branch.
                resultCode = jsonObject.getIntValue("status");
                // The first present field in the order state, returnStatus, status, condition,
                // backState decides the code.
                if (jsonObject.containsKey("state")) {
                    resultCode = jsonObject.getIntValue("state");
                } else if (jsonObject.containsKey("returnStatus")) {
                    resultCode = jsonObject.getIntValue("returnStatus");
                } else if (jsonObject.containsKey("status")) {
                    resultCode = jsonObject.getIntValue("status");
                } else if (jsonObject.containsKey("state")) {
                    resultCode = jsonObject.getIntValue("state");
                } else if (jsonObject.containsKey("condition")) {
                    resultCode = jsonObject.getIntValue("condition");
                } else if (jsonObject.containsKey("returnStatus")) {
                    resultCode = jsonObject.getIntValue("returnStatus");
                } else if (jsonObject.containsKey("backState")) {
                    resultCode = jsonObject.getIntValue("backState");
                } else if (jsonObject.containsKey("condition")) {
                    resultCode = jsonObject.getIntValue("condition");
                } else if (jsonObject.containsKey("")) {
                    resultCode = jsonObject.getIntValue("");
                }
            } catch (Exception e) {
                // Any failure while decoding or parsing, including a body that is not JSON,
                // becomes a VolleyError wrapping the exception.
                return Response.error(new VolleyError(e));
            }
            // Codes 200, 40017 and any code not listed here succeed; the decoded string is parsed
            // again with org.json, and the cache headers come from the HTTP response.
            if (resultCode == 200) {
                return Response.success(
                        new JSONObject(jsonString),
                        HttpHeaderParser.parseCacheHeaders(response)
                );
            } else if (resultCode == 40017) {
                return Response.success(
                        new JSONObject(jsonString),
                        HttpHeaderParser.parseCacheHeaders(response)
                );
            } else if (resultCode == 40018) {
                // Codes 40018 to 40021 each fail with the code as the error message, so error
                // listeners can tell them apart.
                return Response.error(new VolleyError("40018"));
            } else if (resultCode == 40019) {
                return Response.error(new VolleyError("40019"));
            } else if (resultCode == 40020) {
                return Response.error(new VolleyError("40020"));
            } else if (resultCode == 40021) {
                return Response.error(new VolleyError("40021"));
            } else if (resultCode == 44444) {
                // Code 44444 ends the app's own process instead of delivering a result.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                return Response.error(new VolleyError("44444"));
            } else {
                return Response.success(
                        new JSONObject(jsonString),
                        HttpHeaderParser.parseCacheHeaders(response)
                );
            }
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name, or decoded text that org.json rejects, becomes a
            // ParseError.
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
