package com.elsavan.network.featvpn.activites;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.base.lib4main.bean.MessageEvent;
import com.elsavan.base.lib4main.bean.ServerInfo;
import com.elsavan.network.featvpn.FeatApplication;
import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.main.BaseActivity;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import app.config.SessionState;
import app.mainui.nav.ConnectViewModel;
import app.mainui.nav.PingRunnable;
import app.network.RequestManager;
import app.ui.binding.RecyclerPageBinding;
import per.goweii.anylayer.dialog.DialogLayer;
import web.ChooseDialogBroadcastListener;
import web.ChooseDialogClickListener;
import web.PeerListLoader;
import web.TaskCompletionWaiter;

/**
 * The server list: from the cached node list or the server; the speed test pings every node and
 * orders the list by delay; a pick becomes the node to use and home connects to it.
 */
public class ChooseActivity extends BaseActivity {
    public RecyclerPageBinding binding;
    public ServerAdapter adapter;
    public List<ServerInfo> serverInfos = new ArrayList<>();
    public volatile boolean isActive;
    public final List<Future<?>> pendingFutures = new CopyOnWriteArrayList<>();
    /** 275: the VPN was asked to stop for the speed test; the test runs now. */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 275) {
            refreshServers(true);
        }
        return true;
    });
    private boolean speedTestOnLoad;

    @Override
    public void setupContent() {
        binding = RecyclerPageBinding.bind(getLayoutInflater().inflate(R.layout.choose_activity, null, false));
        setContentView(binding.rootFrame);
        adapter = new ServerAdapter(this::choose);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.loadingIcon.setOnClickListener(v -> finish());
        binding.closeIcon.setOnClickListener(v -> sortByDelay());
        findViewById(R.id.iv_choose_speed).setOnClickListener(v -> startSpeedTest());
        speedTestOnLoad = getIntent().getBooleanExtra("run_speed_test", false);
        // Opened for the speed test: it runs once the list is there.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (speedTestOnLoad && !serverInfos.isEmpty()) {
                    speedTestOnLoad = false;
                    startSpeedTest();
                }
            }
        });
        RequestManager.executor.execute(new PeerListLoader(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
    }

    /** While connected the VPN must stop first, so that is asked; otherwise the test runs. */
    public void startSpeedTest() {
        if (FeatApplication.connectionState == SessionState.ConnectionState.CONNECTED) {
            DialogLayer dialog = new DialogLayer(this);
            dialog.contentView(R.layout.layout_dialog_refresh_vpn).cancelableOnTouchOutside(true).cancelableOnClickKeyBack(true)
                    .backgroundColorRes(R.color.dialog_background)
                    .onClick(new ChooseDialogBroadcastListener(this, dialog), R.id.tv_ok)
                    .onClick(new ChooseDialogClickListener(this, dialog), R.id.tv_cancel);
            dialog.show();
        } else {
            refreshServers(true);
        }
    }

    /** Shows the list; with ping, every node is pinged and the list then ordered by delay. */
    public void refreshServers(boolean ping) {
        runOnUiThread(() -> {
            adapter.data = serverInfos;
            adapter.notifyDataSetChanged();
            if (!ping || serverInfos.isEmpty()) {
                return;
            }
            binding.progressView.setVisibility(View.VISIBLE);
            SessionState.peerList = serverInfos;
            SessionState.speedTesting = true;
            for (int i = 0; i < serverInfos.size(); i++) {
                pendingFutures.add(RequestManager.executor.submit(new PingRunnable(serverInfos.get(i).getNodeIp(), i)));
            }
            CompletableFuture.runAsync(() -> { }, RequestManager.executor).whenComplete(new TaskCompletionWaiter(this));
        });
    }

    public void sortByDelay() {
        SessionState.serverList = serverInfos;
        serverInfos.sort(new ConnectViewModel.ServerDelayComparator());
        adapter.data = serverInfos;
        adapter.notifyDataSetChanged();
    }

    /**
     * The picked node is the one to use: kept in "connection_data", or while connected in
     * "connection_data_cache" for home to switch to once confirmed.
     */
    public void choose(ServerInfo server) {
        boolean connected = FeatApplication.connectionState != SessionState.ConnectionState.DISCONNECTED;
        MMKV store = MMKV.mmkvWithID(connected ? "connection_data_cache" : "connection_data");
        store.encode("id", server.getId());
        store.encode("nodeName", server.getNodeNames() == null ? server.getEnSimpleName() : server.getNodeNames().getEn());
        store.encode("nodeIcon", server.getEnSimpleName());
        store.encode("nodeIp", server.getNodeIp());
        if (!connected) {
            store.encode("serverIp", server.getNodeIp());
            store.encode("nodeDelay", String.valueOf(server.getDelay()));
        }
        EventBus.getDefault().post(new MessageEvent(true, ChooseActivity.class));
        finish();
    }
}
