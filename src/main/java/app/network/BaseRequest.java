package app.network;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * The string request every server call of the app builds on. The listener is taken raw, so both
 * Listener<Object> and Listener<String> fit; subclasses give their own headers.
 */
public class BaseRequest extends StringRequest {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BaseRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
