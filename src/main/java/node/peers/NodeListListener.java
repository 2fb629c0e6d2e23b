/*
 * Handles a Volley response that carries a JSON list of server nodes. When "state" is 200 and
 * "intel" holds a non-empty list, it caches the raw response, stores the list on the owner and in
 * SessionState, and re-selects the saved node by id. It then writes the selected node's fields to
 * the MMKV store "connection_data" and calls owner.applyNode. The listener receives ERROR if any
 * step throws, and SUCCESS otherwise.
 */
package node.peers;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.blankj.utilcode.util.LogUtils;
import com.elsavan.base.lib4main.bean.ServerInfo;
import com.elsavan.network.featvpn.FeatApplication;
import com.tencent.mmkv.MMKV;

import kotlin.text.Charsets;

import app.network.ACache;
import app.config.SessionState;
import app.report.EventReporter;
import kotlin.jvm.internal.Intrinsics;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class NodeListListener implements Response.Listener {
    public final String link;

    public final com.elsavan.network.featvpn.splash.SplashNodeManager owner;

    public final com.elsavan.network.featvpn.splash.SplashNodeManager.LoadListener listener;

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object object) {
        // Copies the fields into locals; the following checks throw if any was set to null.
        final String link = this.link;
        final com.elsavan.network.featvpn.splash.SplashNodeManager owner = this.owner;
        final com.elsavan.network.featvpn.splash.SplashNodeManager.LoadListener listener = this.listener;
        String response = (String) object;
        Intrinsics.checkNotNullParameter(link, "$link");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        LogUtils.d("NODELIST_link", link);
        LogUtils.d("PEERSINFO_JSON", response);
        String decoded;
        try {
            // lets the UnsupportedEncodingException handler below compile
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            Intrinsics.checkNotNullExpressionValue(response, "response");
            // Re-reads the text as bytes in Charsets.ISO_8859_1 and decodes them as UTF-8.
            // If that charset is unsupported, the raw response is used.
            byte[] bytes = response.getBytes(Charsets.ISO_8859_1);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            Charset utf8 = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(utf8, "forName(charsetName)");
            // The decoded text is used only for parsing, while the raw response is what gets
            // cached below.
            decoded = new String(bytes, utf8);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Intrinsics.checkNotNullExpressionValue(response, "{\n                      …nse\n                    }");
            decoded = response;
        }
        try {
            LogUtils.d("PEERSINFO_JSON", decoded);
            // A body that is not a JSON object ends in the catch block and reports ERROR.
            JSONObject parseObject = JSON.parseObject(decoded);
            // A state other than 200, or an empty node list, changes nothing, yet the listener
            // still receives SUCCESS.
            if (parseObject.getIntValue("state") == 200) {
                List parseArray = JSON.parseArray(parseObject.getString("intel"), ServerInfo.class);
                Intrinsics.checkNotNullExpressionValue(parseArray, "parseArray(peersData, ServerInfo::class.java)");
                if (!parseArray.isEmpty()) {
                    EventReporter reporter = EventReporter.Companion.getInstance();
                    Context context = FeatApplication.applicationContext;
                    Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                    reporter.reportOnce(context, "key_save_node", "config_node");
                    // The same raw response is saved both in ACache and in the default MMKV store
                    // under one key.
                    ACache.getInstance(FeatApplication.applicationContext).put("save_last_time_peers_info_json", response, 1800);
                    owner.serverInfoList = parseArray;
                    MMKV.defaultMMKV().encode("save_last_time_peers_info_json", response);
                    // SessionState receives its own copy of the list with the same elements, so
                    // index positions match owner.serverInfoList.
                    SessionState.serverList = new ArrayList(parseArray);
                    // The default "NULL" matches no id, so owner.index keeps whatever value it
                    // already had.
                    String savedId = MMKV.mmkvWithID("connection_data").getString("id", "NULL");
                    final List list = owner.serverInfoList;
                    Intrinsics.checkNotNull(list);
                    int size = list.size();
                    // The loop never breaks, so if ids repeat, the last match becomes the index.
                    for (int i = 0; i < size; i++) {
                        List current = owner.serverInfoList;
                        Intrinsics.checkNotNull(current);
                        if (Intrinsics.areEqual(((ServerInfo) current.get(i)).getId(), savedId)) {
                            owner.index = i;
                        }
                    }
                    if (owner.serverInfoList != null) {
                        List list2 = owner.serverInfoList;
                        Intrinsics.checkNotNull(list2);
                        if (!list2.isEmpty()) {
                            // If owner.index is out of range for the new list, the get calls throw
                            // and the listener receives ERROR.
                            final MMKV mmkv = MMKV.mmkvWithID("connection_data");
                            mmkv.encode("id", SessionState.serverList.get(owner.index).getId());
                            mmkv.encode("nodeName", ((ServerInfo) owner.serverInfoList.get(owner.index)).getNodeNames().getEn());
                            mmkv.encode("nodeIcon", ((ServerInfo) owner.serverInfoList.get(owner.index)).getEnSimpleName());
                            mmkv.encode("nodeIp", ((ServerInfo) owner.serverInfoList.get(owner.index)).getNodeIp());
                            String nodeIp = ((ServerInfo) owner.serverInfoList.get(owner.index)).getNodeIp();
                            Intrinsics.checkNotNullExpressionValue(nodeIp, "serverInfoList!![index].nodeIp");
                            // The node is applied only after its id, name, icon and IP have been
                            // written to the store passed in.
                            owner.applyNode(mmkv, nodeIp);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Returns at once so the listener is not also sent SUCCESS.
            listener.onResult(com.elsavan.network.featvpn.splash.SplashNodeManager.LoadListener.LoadState.ERROR);
            return;
        }
        listener.onResult(com.elsavan.network.featvpn.splash.SplashNodeManager.LoadListener.LoadState.SUCCESS);
    }

    public NodeListListener(String link, com.elsavan.network.featvpn.splash.SplashNodeManager owner, com.elsavan.network.featvpn.splash.SplashNodeManager.LoadListener listener) {
        this.link = link;
        this.owner = owner;
        this.listener = listener;
    }
}
