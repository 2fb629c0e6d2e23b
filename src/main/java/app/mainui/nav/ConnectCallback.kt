/*
 * Handles the result of the server-info request that ConnectViewModel.startConnection begins. A
 * code that is non-empty and not "NULL" (any case) goes to proxy.connectToServer. An empty or
 * "NULL" code opens ChooseActivity and calls onServerMissing, and a null code does neither.
 * LINKERROR, and BUSYERROR when retryOnBusy is set, reset the view model's flags, clear
 * isConnecting and mark the app DISCONNECTED. Only LINKERROR also brings up the failure page.
 */
package app.mainui.nav

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.elsavan.network.android.admob.bean.AdsCacheData
import com.elsavan.network.featvpn.FeatApplication
import com.elsavan.network.featvpn.activites.ChooseActivity
import com.elsavan.network.featvpn.main.MainProxy
import com.elsavan.network.featvpn.main.MainUI
import app.config.SessionState
import app.request.ConfigRequestManager

/**
 * API请求回调
 */
class ConnectCallback(
    val proxy: MainProxy,
    val retryOnBusy: Boolean
) : ConfigRequestManager.Callback {
    override fun onResult(
        id: Int?,
        code: String?,
        result: ConfigRequestManager.Callback.Result?
    ) {
        // The getTimeOutTimer() object is cancelled before handling and started again afterwards, so its
        // run restarts on every result.
        MainProxy.getTimeOutTimer().cancel()
        Log.d("TIMEOUT_CONNECT_MESSAGE", "cancel")
        // The raw code is stored even when it is null or empty.
        MainUI.lastMessage = code

        if (code != null) {
            if (!TextUtils.isEmpty(code) && !"NULL".equals(code, true)) {
                proxy.connectToServer(code)
            } else {
                ActivityUtils.startActivity(Intent(proxy, ChooseActivity::class.java))
                proxy.onServerMissing()
            }
        }
        MainProxy.getTimeOutTimer().start()

        // fetchServerInfo also calls this with a null code and LINKERROR when no node id is stored
        // but the network is up, so only this branch runs then.
        if (result == ConfigRequestManager.Callback.Result.LINKERROR) {
            proxy.viewModel?.postTimerRefresh(false)
            proxy.viewModel?.postReady(true)
            proxy.viewModel?.postError(false)
            proxy.isConnecting = false
            FeatApplication.connectionState =
                SessionState.ConnectionState.DISCONNECTED
            // Read only for the getter's side effect, which posts SpeedTestRunnable(viewModel, 3)
            // to the UI thread.
            proxy.viewModel?.connectionState

            //失败页面
            proxy.viewModel?.showConnectAd(
                false,
                AdsCacheData.Position.INNER_DISCONNECT,
                proxy,
                true,
                2
            )
        }
        // Without retryOnBusy, BUSYERROR leaves the flags, isConnecting and the connection state
        // unchanged. On LINKERROR, showConnectAd gets isMobile false and week 2, so it shows no ad
        // and, unless skipResultPage is set, opens ErrorActivity with extra_failed_show_type
        // false.
        if (result == ConfigRequestManager.Callback.Result.BUSYERROR && retryOnBusy) {
            proxy.viewModel?.postTimerRefresh(false)
            proxy.viewModel?.postReady(true)
            proxy.viewModel?.postError(false)
            proxy.isConnecting = false
            FeatApplication.connectionState =
                SessionState.ConnectionState.DISCONNECTED
            proxy.viewModel?.connectionState
        }
    }
}
