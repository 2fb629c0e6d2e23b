package com.elsavan.network.featvpn.splash;

import android.content.Context;

import com.elsavan.base.lib4main.bean.ServerInfo;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.ads3.ServerConfig;
import app.device.DeviceInfo;
import app.network.RequestManager;
import node.peers.HeadersRequest;
import node.peers.NodeListListener;

/**
 * Fetches the node list for the splash and makes the saved node, or the first, the current one.
 */
public class SplashNodeManager {
    public List<ServerInfo> serverInfoList;
    public int index = 0;

    public interface LoadListener {
        void onResult(LoadState state);

        enum LoadState {
            SUCCESS,
            ERROR
        }
    }

    public void load(Context context, LoadListener listener) {
        String link = ServerConfig.baseUrl + "/central/openapi/app/versions1.0/nodelist/listing?mobilephoneNum="
                + ServerConfig.mobilePhoneNum + "&deviceNo=" + DeviceInfo.getDeviceId(context);
        RequestManager.getInstance(context).addToRequestQueue(new HeadersRequest(link,
                new NodeListListener(link, this, listener),
                error -> listener.onResult(LoadListener.LoadState.ERROR)));
    }

    /** The chosen node's address is where the VPN goes. */
    public void applyNode(MMKV mmkv, String nodeIp) {
        mmkv.encode("serverIp", nodeIp);
    }
}
