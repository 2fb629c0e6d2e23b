package com.elsavan.network.featvpn.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.util.Log;

import com.elsavan.network.android.admob.bean.AdsCacheData;
import com.elsavan.network.featvpn.FeatApplication;
import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.core.FeatVPNService;

import app.ads.InterstitialAdManager;
import app.config.SessionState;
import app.mainui.nav.ConnectTimeoutTimer;
import app.mainui.nav.TimeTextUpdater;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus;
import network.TimeFormatter;

/**
 * The connect flow of the home screen: the VPN started with the fetched config, its states,
 * the 60 s timeout, the session service, and the hooks the ad screen fills in.
 */
public class MainProxy extends MainUI implements VpnStatus.StateListener {
    /** The connect timeout; it lives as long as the home screen. */
    public static CountDownTimer timeOutTimer;

    /** Seconds left on the timeout. */
    public int attemptCount;
    /** What the connection last reported, sent with a timeout report. */
    public String connectDetail = "";
    public boolean adBlocked;
    private boolean marked;

    private final BroadcastReceiver homeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("home_fragment_broadcast".equals(action)) {
                // type 1: the session ended (auto-disconnect), shown as a disconnect, or the attempt
                // was called off.
                if (intent.getIntExtra("broadcast_type", 0) == 1) {
                    stopConnection(!marked);
                }
            } else if ("home_fragment_broadcast_stop".equals(action)) {
                if (FeatApplication.connectionState != SessionState.ConnectionState.DISCONNECTED) {
                    stopConnection(true);
                }
            } else if ("connect_time_broadcast".equals(action)) {
                handler.post(new TimeTextUpdater(MainProxy.this, intent.getLongExtra("connect_time", 0L), 1));
                viewModel.getElapsedTime().setValue(TimeFormatter.format(intent.getLongExtra("connect_time", 0L)));
            } else if ("connect_data_statistics".equals(action)) {
                handler.post(new TimeTextUpdater(MainProxy.this, intent.getLongExtra("connect_speed", 0L), 0));
            }
        }
    };

    public static CountDownTimer getTimeOutTimer() {
        return timeOutTimer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeOutTimer = new ConnectTimeoutTimer(this);
        VpnStatus.addStateListener(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("home_fragment_broadcast");
        filter.addAction("home_fragment_broadcast_stop");
        filter.addAction("connect_time_broadcast");
        filter.addAction("connect_data_statistics");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(homeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(homeReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        VpnStatus.removeStateListener(this);
        unregisterReceiver(homeReceiver);
        super.onDestroy();
    }

    /** Starts the VPN with the config text getInformation returned. */
    public void connectToServer(String config) {
        OpenVPNService.startVpn(this, config);
    }

    @Override
    public void updateState(String state, String logMessage, int localizedResId, ConnectionStatus level) {
        connectDetail = state + " " + logMessage;
        if (level == ConnectionStatus.LEVEL_CONNECTED
                && FeatApplication.connectionState == SessionState.ConnectionState.CONNECTING) {
            FeatApplication.connectionState = SessionState.ConnectionState.CONNECTED;
            viewModel.getConnectionState();
            viewModel.updateNotification(this, getString(R.string.string_notification_for_app_info), "", false);
            // The connected interstitial is asked for now; the timeout waits for it a while.
            InterstitialAdManager.Companion.getInstance().loadAd(AdsCacheData.AdType.INTERSTITIAL,
                    AdsCacheData.Position.INNER_CONNECTED, this);
        }
    }

    /** The connection is confirmed: the session service starts and the result page opens. */
    public void markConnected() {
        if (marked) {
            return;
        }
        marked = true;
        timeOutTimer.cancel();
        isConnecting = false;
        FeatApplication.vpnConnected = true;
        SessionState.connected = true;
        SessionState.lastConnectTime = System.currentTimeMillis();
        viewModel.postLoading(false);
        viewModel.postReady(true);
        startService(new Intent(this, FeatVPNService.class));
        // The service registers its receiver when it is created, so the session start is sent
        // once it is there.
        handler.postDelayed(() -> {
            Intent start = new Intent("update_connect_info_broadcast");
            start.putExtra("connect_type", 0);
            start.setPackage(getPackageName());
            sendBroadcast(start);
        }, 500L);
        refreshConnectionInfo();
        onConnectedChanged(true);
    }

    /** Stops the VPN; a stop the user asked for then shows the disconnect pages. */
    public void stopConnection(boolean quietly) {
        marked = false;
        isConnecting = false;
        timeOutTimer.cancel();
        try {
            OpenVPNService.stopVpn();
        } catch (RemoteException e) {
            Log.d("STOP_VPN", String.valueOf(e));
        }
        viewModel.stopConnect(this);
        FeatApplication.connectionState = SessionState.ConnectionState.DISCONNECTED;
        viewModel.updateNotification(this, getString(R.string.string_notification_tap_to_connect), "", true);
        FeatApplication.vpnConnected = false;
        SessionState.connected = false;
        stopService(new Intent(this, FeatVPNService.class));
        viewModel.getConnectionState();
        viewModel.postLoading(false);
        viewModel.postReady(true);
        refreshConnectionInfo();
        if (!quietly) {
            onDisconnected(true);
        }
    }

    /** getInformation had no config for the node: the attempt is over, ChooseActivity is open. */
    public void onServerMissing() {
        isConnecting = false;
        FeatApplication.connectionState = SessionState.ConnectionState.DISCONNECTED;
        viewModel.postLoading(false);
        viewModel.postReady(true);
        refreshConnectionInfo();
    }

    /** A node switch was confirmed and its connection started: it is marked as a new one. */
    public void onTimeoutCancelled() {
        marked = false;
        refreshConnectionInfo();
    }

    public void onConnectedChanged(boolean isConnected) {
    }

    public void onServiceStarted(boolean isServiceStarted) {
    }

    public void onDisconnected(boolean isServiceStarted) {
    }

    public void onNetworkUnavailable(boolean isServiceStarted) {
    }

    public void onStateChanged(boolean isRunning) {
    }
}
