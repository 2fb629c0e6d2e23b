/*
 * Clears Flags.uploadPending when the upload succeeds. The response is cast to an org.json
 * JSONObject and otherwise not used.
 */
package app.ads3;

import com.android.volley.Response;
import com.blankj.utilcode.util.LogUtils;

import org.json.JSONObject;

public final class UploadSuccessListener implements Response.Listener {
    public static final UploadSuccessListener INSTANCE = new UploadSuccessListener();

    public final void onResponse(Object object) {
        JSONObject resultJson = (JSONObject) object;
        Flags.uploadPending = false;
        LogUtils.d("IDSUP","success" );

    }
}
