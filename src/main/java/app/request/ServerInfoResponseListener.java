/*
 * Parses getInformation's JSON reply and reports exactly one Result to the ConfigRequestManager
 * callback, storing the node's server number and IP in MMKV along the way.
 */
package app.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.tencent.mmkv.MMKV;

/**
 * getInformation's answer: with state 200 the node's server is kept in "connection_data" and
 * its config handed on (FILENULLERROR when it has none); any other state is BUSYERROR; an
 * unreadable answer JSONERROR.
 */
public final class ServerInfoResponseListener implements Response.Listener<String> {
    private final ConfigRequestManager.Callback callback;

    public ServerInfoResponseListener(ConfigRequestManager.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        JSONObject json;
        try {
            // Any exception while parsing becomes JSONERROR, with a null state and a null config.
            json = JSON.parseObject(response);
        } catch (Exception e) {
            callback.onResult(null, null, ConfigRequestManager.Callback.Result.JSONERROR);
            return;
        }
        // fastjson's getIntValue yields 0 when "state" is absent, so such a reply reports
        // BUSYERROR with state 0.
        int state = json.getIntValue("state");
        if (state != 200) {
            callback.onResult(state, null, ConfigRequestManager.Callback.Result.BUSYERROR);
            return;
        }
        JSONObject info = json.getJSONObject("intel");
        String config = info == null ? null : info.getString("config");
        // These MMKV writes happen whenever "intel" is present, even when its config turns out
        // empty and FILENULLERROR follows.
        if (info != null) {
            MMKV data = MMKV.mmkvWithID("connection_data");
            data.encode("server_id", info.getString("serverNum"));
            data.encode("serverIp", info.getString("serverIp"));
        }
        boolean none = config == null || config.isEmpty();
        // A null config and an empty config both reach the callback as "", never null.
        callback.onResult(state, none ? "" : config,
                none ? ConfigRequestManager.Callback.Result.FILENULLERROR : ConfigRequestManager.Callback.Result.SUCCESS);
    }
}
