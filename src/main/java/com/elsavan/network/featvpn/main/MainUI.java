/*
 * Runs the home screen: its clicks, its drawer, the current node read from the "connection_data"
 * MMKV store, and the connection state taken from FeatApplication.connectionState.
 * ConnectViewModel LiveData feeds the observers set in initObservers. A tap on the connect control
 * goes through the VPN permission check to startConnect, or opens the stop dialog. EventBus
 * MessageEvents from other screens lead to a connect or a node switch. Several methods cast this
 * to MainProxy, so the running activity must be a MainProxy or a subclass of it.
 */
package com.elsavan.network.featvpn.main;

import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.elsavan.base.lib4main.bean.MessageEvent;
import com.elsavan.network.android.admob.bean.AdsCacheData;
import com.elsavan.network.featvpn.FeatApplication;
import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.activites.ChooseActivity;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.dialog.DialogLayer;


import app.config.SessionState;
import app.mainui.nav.AboutClickListener;
import app.mainui.nav.ChooseServerClickListener;
import app.mainui.nav.ConnectCheckClickListener;
import app.mainui.nav.ConnectConfirmListener;
import app.mainui.nav.ConnectViewModel;
import app.mainui.nav.DismissClickListener;
import app.mainui.nav.LocalsClickListener;
import app.mainui.nav.MainUiClickListener;
import app.mainui.nav.MenuClickListener;
import app.mainui.nav.MainUiRunnable;
import app.mainui.nav.OpenDrawerClickListener;
import app.notify.NotificationHelper;

/**
 * The home screen's views: its clicks, its drawer, what it shows of the current node and of the
 * connection state, and the events that reach it from other screens.
 */
public class MainUI extends MainActivity {
    public static final String TAG = "MainUI";
    private static final int REQUEST_VPN_PERMISSION = 275;
    /** The server config text the last getInformation answer carried. */
    public static String lastMessage;

    /**
     * Also carries the drawer-close message (what 257) and, from MainProxy, the posted time and
     * speed updaters.
     */
    public Handler handler;
    /**
     * Set by startConnect and cleared by MainProxy in markConnected, stopConnection and
     * onServerMissing.
     */
    public boolean isConnecting;
    public ConnectViewModel viewModel;
    public String nodeName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so it is already non-null for anything the parent setup
        // runs.
        handler = new Handler(Looper.getMainLooper(), msg -> {
            // 257: a drawer item was handled, so the drawer closes.
            if (msg.what == 257 && binding != null) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
            // Returning true for every message means messages other than 257 are consumed with no
            // effect.
            return true;
        });
        super.onCreate(savedInstanceState);
        // ViewModelProvider scoped to this activity returns the same ConnectViewModel across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(ConnectViewModel.class);
        // binding is first used here, so it must be set by the time super.onCreate returns.
        binding.menuIcon.setOnClickListener(new OpenDrawerClickListener(this));
        findViewById(R.id.ll_about).setOnClickListener(new AboutClickListener(this));
        // The speed test, share and privacy items share MenuClickListener and are told apart by
        // the index 0, 1 or 2.
        findViewById(R.id.ll_speed_test).setOnClickListener(new MenuClickListener(this, 0));
        findViewById(R.id.ll_share).setOnClickListener(new MenuClickListener(this, 1));
        findViewById(R.id.ll_privacy).setOnClickListener(new MenuClickListener(this, 2));
        findViewById(R.id.ll_back_menu).setOnClickListener(new ConnectCheckClickListener(this));
        findViewById(R.id.ll_map).setOnClickListener(new LocalsClickListener(this));
        findViewById(R.id.rl_server).setOnClickListener(new ChooseServerClickListener(this));
        findViewById(R.id.fl_main_connect_icon).setOnClickListener(v -> onConnectClick());
        binding.statusText.setOnClickListener(new MainUiClickListener(this));
        // Must follow the viewModel assignment at 279, because every observer is attached to its
        // LiveData.
        initObservers();
        // From here onMessageEvent receives posted MessageEvents; the matching unregister in
        // onDestroy stops the bus from holding a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Shows the view model's states: connection, loading, readiness and elapsed time. */
    public void initObservers() {
        // The emitted value is ignored: showState reads FeatApplication.connectionState again.
        viewModel.getConnectionState().observe(this, state -> showState());
        // Boolean.TRUE.equals treats a null value as not loading, so the animation is hidden.
        viewModel.getLoadingState().observe(this, loading ->
                binding.loadingAnimation.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        // Only an explicit false disables the connect icon; null counts as ready.
        viewModel.getReady().observe(this, ready ->
                binding.connectIcon.setEnabled(!Boolean.FALSE.equals(ready)));
        viewModel.getElapsedTime().observe(this, time -> binding.timeText.setText(time));
    }

    /** Redraws the current node (name, flag, address) and the connection state. */
    public void refreshConnectionInfo() {
        // The same store holds nodeName, serverIp, nodeIp and nodeIcon, all read below.
        MMKV data = MMKV.mmkvWithID("connection_data");
        nodeName = data.decodeString("nodeName", "");
        binding.titleText.setText(nodeName);
        String serverIp = data.decodeString("serverIp", "NULL");
        boolean connected = FeatApplication.connectionState == SessionState.ConnectionState.CONNECTED;
        // The stored server address is shown only while connected and when it isn't the "NULL"
        // default. Otherwise the node's address is shown. For example, connected with no serverIp
        // stored shows nodeIp, or an empty text if that is missing too.
        binding.ipText.setText(connected && !"NULL".equals(serverIp) ? serverIp : data.decodeString("nodeIp", ""));
        String icon = data.decodeString("nodeIcon", "NULL");
        // With no icon stored, the flag view is left as it was instead of being cleared.
        if (icon != null && !"NULL".equals(icon)) {
            NotificationHelper.loadFlag(binding.flagIcon, icon, this);
        }
        showState();
    }

    /**
     * Maps the state to a status text. DISCONNECTED and any unlisted state fall to the
     * tap-to-connect text. DISCONNECTING hides both animations, and the icon is selected only
     * while CONNECTED.
     */
    private void showState() {
        SessionState.ConnectionState state = FeatApplication.connectionState;
        int text;
        switch (state) {
            case CONNECTED:
                text = R.string.string_main_connected;
                break;
            case CONNECTING:
                text = R.string.string_main_connecting;
                break;
            case DISCONNECTING:
                text = R.string.string_main_disconnecting;
                break;
            default:
                text = R.string.string_main_tap_connect;
        }
        binding.statusText.setText(text);
        binding.connectAnimation.setVisibility(state == SessionState.ConnectionState.DISCONNECTED ? View.VISIBLE : View.GONE);
        binding.connectingAnimation.setVisibility(state == SessionState.ConnectionState.CONNECTING ? View.VISIBLE : View.GONE);
        binding.connectIcon.setSelected(state == SessionState.ConnectionState.CONNECTED);
    }

    /** The connect control: connects when disconnected, asks to stop when connected. */
    public void onConnectClick() {
        // Only DISCONNECTED and CONNECTED act; taps while CONNECTING or DISCONNECTING do nothing.
        switch (FeatApplication.connectionState) {
            case DISCONNECTED:
                // VpnService.prepare returns null once the user has already allowed this app, so
                // the connect starts at once. Otherwise the system consent screen opens, and
                // onActivityResult continues.
                Intent permission = VpnService.prepare(this);
                if (permission != null) {
                    startActivityForResult(permission, REQUEST_VPN_PERMISSION);
                } else {
                    startConnect();
                }
                break;
            case CONNECTED:
                showStopDialog();
                break;
            default:
                break;
        }
    }

    /** Connects to the node kept in "connection_data". */
    public void startConnect() {
        // Set before the runnable runs, so the flag is already true during the attempt it starts.
        isConnecting = true;
        // The cast throws unless this activity is a MainProxy.
        new MainUiRunnable((MainProxy) this, 1).run();
    }

    /** Asks before the running connection is stopped: OK stops it, Cancel keeps it. */
    public void showStopDialog() {
        DialogLayer dialog = new DialogLayer(this);
        // A touch outside or Back dismisses like Cancel and keeps the connection.
        dialog.contentView(R.layout.layout_dialog_stop_vpn).cancelableOnTouchOutside(true).cancelableOnClickKeyBack(true)
                .backgroundColorRes(R.color.dialog_background)
                .onClick(new DismissClickListener(dialog, 0), R.id.tv_cancel)
                .onClick((layer, view) -> {
                    // stopConnection(false) is the non-quiet stop, so MainProxy's
                    // onDisconnected(true) hook runs after the VPN stops.
                    dialog.dismiss(true);
                    ((MainProxy) this).stopConnection(false);
                }, R.id.tv_ok);
        dialog.show();
    }

    /** Asks before switching to the node chosen while connecting or connected: OK switches, Cancel keeps. */
    public void showSwitchDialog() {
        DialogLayer dialog = new DialogLayer(this);
        dialog.contentView(R.layout.layout_dialog_refresh_vpn).cancelableOnTouchOutside(true).cancelableOnClickKeyBack(true)
                .backgroundColorRes(R.color.dialog_background)
                .onClick(new ConnectConfirmListener((MainProxy) this, dialog), R.id.tv_ok)
                .onClick(new DismissClickListener(dialog, 1), R.id.tv_cancel);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refused consent leaves the attempt unstarted, but the info below is still refreshed.
        if (requestCode == REQUEST_VPN_PERMISSION && resultCode == RESULT_OK) {
            startConnect();
        }
        refreshConnectionInfo();
    }

    /**
     * A node was chosen or a retry asked for (ChooseActivity tag): connect to it. Back from a
     * screen (INNER_BACK tag): the back interstitial.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The view is refreshed first so the chosen node shows before a connect or switch. While
        // disconnected, it takes the same path as a tap, including the permission check.
        if (event.getBooleanMessage(ChooseActivity.class)) {
            refreshConnectionInfo();
            if (FeatApplication.connectionState == SessionState.ConnectionState.DISCONNECTED) {
                onConnectClick();
            } else {
                showSwitchDialog();
            }
        } else if (event.getBooleanMessage(AdsCacheData.Position.INNER_BACK)) {
            ((MainProxy) this).onStateChanged(true);
        }
    }
}
