/*
 * Success callback for the server-list request: parses the response string and, when its state is
 * 200, caches the raw text under the MMKV key PeerListLoader reads, then stores the parsed intel
 * list on the activity and as a copy in SessionState.
 */
package web;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.elsavan.base.lib4main.bean.ServerInfo;
import com.elsavan.network.featvpn.activites.ChooseActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import app.config.SessionState;

public class PeerListResponseListener implements Response.Listener {
    public final ChooseActivity activity;

    public PeerListResponseListener(ChooseActivity chooseActivity) {
        this.activity = chooseActivity;
    }

    @Override
    public void onResponse(Object response) {
        String str = (String) response;
        try {
            JSONObject obj_list = JSON.parseObject(str);
            if (obj_list.getIntValue("state") == 200) {
                try {
                    // The cache is written before intel is parsed, so a malformed intel field
                    // still leaves the raw response cached for the next load.
                    MMKV.defaultMMKV().encode("save_last_time_peers_info_json", str);
                    activity.serverInfos = JSON.parseArray(obj_list.getString("intel"), ServerInfo.class);
                    SessionState.peerList = new ArrayList(activity.serverInfos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception parseError) {
            parseError.printStackTrace();
        }
    }
}
