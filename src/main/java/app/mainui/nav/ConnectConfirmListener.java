/*
 * Handles the confirm button of a connect dialog by making the cached node the current one and
 * reconnecting to it. It copies four keys between the two MMKV stores, posts a MainUiRunnable that
 * starts the connection and refreshes the shown info, stops the timeout timer, tells the proxy the
 * timeout was cancelled and closes the dialog.
 */
package app.mainui.nav;

import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.elsavan.network.featvpn.main.MainProxy;
import com.tencent.mmkv.MMKV;

public final class ConnectConfirmListener implements per.goweii.anylayer.Layer.OnClickListener {
    public final per.goweii.anylayer.dialog.DialogLayer dialog;
    public final MainProxy proxy;

    public ConnectConfirmListener(MainProxy mainProxy, per.goweii.anylayer.dialog.DialogLayer dialogLayer) {
        this.proxy = mainProxy;
        this.dialog = dialogLayer;
    }

    @Override
    public final void onClick(per.goweii.anylayer.Layer layer, View view) {
        MainProxy mainProxy = this.proxy;
        per.goweii.anylayer.DecorLayer anyLayer = this.dialog;
        // Restore the cached connection data as the current one
        MMKV connectionData = MMKV.mmkvWithID("connection_data");
        MMKV connectionCache = MMKV.mmkvWithID("connection_data_cache");
        connectionData.encode("id", connectionCache.decodeString("id"));
        connectionData.encode("nodeName", connectionCache.decodeString("nodeName"));
        connectionData.encode("nodeIcon", connectionCache.decodeString("nodeIcon"));
        connectionData.encode("nodeIp", connectionCache.decodeString("nodeIp"));
        // Type 1 is the branch of MainUiRunnable that starts a connection to the proxy's node name
        // before refreshing, not just the refresh.
        ThreadUtils.runOnUiThread(new MainUiRunnable(mainProxy, 1));
        // The timer comes from a static getter on MainProxy, so it is shared rather than held by
        // this listener; it is cancelled before onTimeoutCancelled is called.
        MainProxy.getTimeOutTimer().cancel();
        Log.d("TIMEOUT_CONNECT_MESSAGE", "cancel");
        mainProxy.onTimeoutCancelled();
        anyLayer.dismiss(true);
    }
}
