/*
 * Runs one queued Volley TextRequest. kind, fixed by the constructor chosen, picks the URL and
 * listeners. Kind 0 sends the given url with ServerInfoResponseListener and ConnectErrorListener,
 * both wrapping the same callback. Kind 1 builds the localinfo URL from ServerConfig.baseUrl and
 * the target address.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.android.volley.Response;
import com.elsavan.base.lib4main.BaseApplication;

import app.ads3.ConfigErrorListener;
import app.ads3.LocalInfoResponseListener;
import app.ads3.NetworkApi;
import app.ads3.ServerConfig;
import app.network.RequestManager;
import app.report.ConnectErrorListener;
import app.request.ConfigRequestManager;
import app.request.ServerInfoResponseListener;
import app.request.TextRequest;

/**
 * One of two lookups, by the constructor used: kind 0 asks getInformation (the url given) for
 * the node's connection config; kind 1 asks where the given address is (this device's own
 * when it is empty).
 */
public final class InfoLookupTask implements Runnable {
    /**
     * Set only by the constructors; run relies on it to cast callback to the matching type.
     */
    public final int kind;
    public final String target;
    public final Object callback;

    public InfoLookupTask(String url, ConfigRequestManager.Callback callback) {
        this.kind = 0;
        this.target = url;
        this.callback = callback;
    }

    public InfoLookupTask(String ip, NetworkApi.LocalInfoCallback callback) {
        this.kind = 1;
        this.target = ip;
        this.callback = callback;
    }

    @Override
    public void run() {
        TextRequest request;
        if (kind == 0) {
            // Matches the parameter type of the kind-0 constructor.
            ConfigRequestManager.Callback cb = (ConfigRequestManager.Callback) callback;
            request = new TextRequest(target, new ServerInfoResponseListener(cb), new ConnectErrorListener(cb));
        } else {
            // The target is appended as given, so an empty one ends the URL with "ip=".
            String url = ServerConfig.baseUrl + "/internet/paas/appliance/release1/ip/localinfo?ip=" + target;
            request = new TextRequest(url, (Response.Listener) new LocalInfoResponseListener((NetworkApi.LocalInfoCallback) callback),
                    ConfigErrorListener.localInfo);
        }
        // Sends through the application-wide request queue; the answer arrives through the
        // listeners.
        RequestManager.getInstance(BaseApplication.instance).addToRequestQueue(request);
    }
}
