package app.mainui.nav;

import android.os.CountDownTimer;

import com.elsavan.network.featvpn.main.MainProxy;
import com.elsavan.network.featvpn.main.MainUI;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 only refreshes the connection info. Any other type first starts a connection to nodeName,
 * then refreshes.
 */
public final class MainUiRunnable implements Runnable {
    public final int type;
    public final MainProxy proxy;

    public MainUiRunnable(MainProxy mainProxy, int i) {
        this.type = i;
        this.proxy = mainProxy;
    }

    @Override
    public final void run() {
        int i = this.type;
        MainProxy mainProxy = this.proxy;
        switch (i) {
            case 0:
                MainUI mainUI = mainProxy;
                CountDownTimer countDownTimer = MainProxy.timeOutTimer;
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                mainUI.refreshConnectionInfo();
                return;
            default:
                MainUI mainUI2 = mainProxy;
                CountDownTimer countDownTimer2 = MainProxy.timeOutTimer;
                Intrinsics.checkNotNullParameter(mainUI2, "this$0");
                ConnectViewModel connectionPresenter = mainUI2.viewModel;
                // Without a viewModel no connection starts, but the info is still refreshed.
                if (connectionPresenter != null) {
                    connectionPresenter.startConnection(mainUI2, mainUI2.nodeName, "", false);
                }
                mainUI2.refreshConnectionInfo();
                return;
        }
    }
}
