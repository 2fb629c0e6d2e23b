/*
 * Loads the server list for the choose screen, preferring a cached JSON response in MMKV over the
 * network. With a cached state of 200 it parses the intel array into the activity and SessionState
 * and refreshes servers if the activity is active; any cached value then fills the adapter on the
 * UI thread. Without a cache it shows the empty frame, builds the listing URL from ServerConfig
 * and the device ID, and queues a request whose listener stores the result, while
 * RequestFinishedRefresher publishes it to the adapter once that request finishes.
 */
package web;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.elsavan.base.lib4main.bean.ServerInfo;
import com.elsavan.network.featvpn.activites.ChooseActivity;
import node.peers.HeadersRequest;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Objects;

import app.ads3.ServerConfig;
import app.config.SessionState;
import app.device.DeviceInfo;
import app.network.RequestManager;
import kotlin.text.StringsKt;

public class PeerListLoader implements Runnable {
    public final ChooseActivity activity;

    public PeerListLoader(ChooseActivity chooseActivity) {
        this.activity = chooseActivity;
    }

    @Override
    public void run() {
        // "NULL" is the default for a missing key, and the check ignores case, so a stored "null"
        // also counts as no cache.
        String peersInfo = MMKV.defaultMMKV().decodeString("save_last_time_peers_info_json", "NULL");
        if (!"NULL".equalsIgnoreCase(peersInfo)) {
            JSONObject peersInfoJsonObject = JSON.parseObject(peersInfo);
            if (peersInfoJsonObject.getIntValue("state") == 200) {
                try {
                    activity.serverInfos = JSON.parseArray(peersInfoJsonObject.getString("intel"), ServerInfo.class);
                    SessionState.peerList = new ArrayList(activity.serverInfos);
                    if (activity.isActive) {
                        activity.runOnUiThread(() -> activity.binding.progressView.setVisibility(View.VISIBLE));
                        activity.refreshServers(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs even when state is not 200 or parsing failed, in which case the adapter gets
            // whatever serverInfos already held.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.adapter.data = activity.serverInfos;
                    activity.adapter.notifyDataSetChanged();
                    activity.binding.emptyFrame.setVisibility(View.GONE);
                }
            });
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.binding.emptyFrame.setVisibility(View.VISIBLE);
            }
        });
        ChooseActivity chooseActivity = this.activity;
        Objects.requireNonNull(chooseActivity);
        StringBuilder builder = new StringBuilder();
        StringsKt.append(builder, ServerConfig.baseUrl,
                "/central/openapi/app/versions1.0/nodelist/listing", "?", "mobilephoneNum");
        builder.append("=");
        StringsKt.append(builder, ServerConfig.mobilePhoneNum, "&", "deviceNo", "=");
        // The finished URL has the form
        // baseUrl/central/openapi/app/versions1.0/nodelist/listing?mobilephoneNum=<phone>&deviceNo=<device
        // id>.
        String url = builder.append(DeviceInfo.getDeviceId(chooseActivity)).toString();
        // PeerListResponseListener fills serverInfos; for a Volley queue, finished listeners are
        // called after the response is delivered, so the refresher sees the new list.
        HeadersRequest peersRequest = new HeadersRequest(url, new PeerListResponseListener(chooseActivity), new PeerListErrorListener(chooseActivity));
        RequestManager.getInstance(chooseActivity).addToRequestQueue(peersRequest);
        // The listener is registered on the whole queue, so it compares against peersRequest and
        // ignores other finished requests.
        RequestManager.getInstance(chooseActivity).getRequestQueue()
                .addRequestFinishedListener(new RequestFinishedRefresher(chooseActivity, peersRequest, true));
    }
}
