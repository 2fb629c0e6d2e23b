/*
 * Runs one of two main-screen updates through a MainProxy, chosen by the type number. Type 0 only
 * refreshes the connection info; any other type first starts a connection to the proxy's current
 * node name through its view model, then refreshes.
 */
package app.mainui.nav;


import com.elsavan.network.featvpn.main.MainProxy;

import kotlin.jvm.internal.Intrinsics;

public final class MainUiRunnable implements Runnable {
    public final int type;
    public final MainProxy proxy;

    public MainUiRunnable(MainProxy proxy, int type) {
        this.type = type;
        this.proxy = proxy;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(proxy, "this$0");
                proxy.refreshConnectionInfo();
                return;
            default:
                Intrinsics.checkNotNullParameter(proxy, "this$0");
                ConnectViewModel connectionPresenter = proxy.viewModel;
                // Without a view model no connection is started, but the info is still refreshed
                // below.
                if (connectionPresenter != null) {
                    connectionPresenter.startConnection(proxy, proxy.nodeName, "", false);
                }
                proxy.refreshConnectionInfo();
                return;
        }
    }
}
