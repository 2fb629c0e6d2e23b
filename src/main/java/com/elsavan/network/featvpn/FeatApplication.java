/*
 * Sets up process-wide state at app start: onCreate initializes MMKV storage, records a
 * first-launch timestamp once, creates a notification channel, registers an app status listener
 * and initializes MobileAds. The handler made in the constructor later receives message 16, clears
 * its queue and submits startVpnTask to the RequestManager executor, where a StatusListener is
 * initialized at background thread priority. Public static fields hold connection and ad flags
 * that other classes read and set.
 */
package com.elsavan.network.featvpn;

import app.config.SessionState;


import activitycache.AppStatusListener;
import activitycache.ContextGuard;

import app.network.RequestManager;

import app.device.DeviceInfo;

import ads.AdsConfig;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Process;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.target.ViewTarget;
import com.google.android.gms.ads.MobileAds;
import com.elsavan.network.android.admob.AdsApplication;
import com.tencent.mmkv.MMKV;

import de.blinkt.openvpn.core.StatusListener;

import java.util.Calendar;
import java.util.Locale;

public class FeatApplication extends AdsApplication {

    private static final String NotificationCode = "COM.NEW.TOOLS.HH.INFO";
    public static String deviceId;
    public static Context appContext;
    /**
     * Starts as DISCONNECTED until other code assigns a new state.
     */
    public static SessionState.ConnectionState connectionState = SessionState.ConnectionState.DISCONNECTED;
    public static boolean serverReady = false;
    public static boolean connectRequested = false;
    public static boolean notificationShown = false;
    public static boolean startedOnce = false;
    public static boolean debugMode;
    public static volatile boolean wentToBackground;
    public static volatile boolean vpnConnected;
    public static boolean isBackAdPending;
    public static boolean skipResultPage;
    public static boolean InterstitialState;
    public static boolean adsDisabled;
    public Runnable startVpnTask;
    public ContextGuard contextGuard;
    /**
     * Built with the no-argument constructor, the handler is bound to the looper of the thread
     * constructing the application, and message 16 is the only one it acts on.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler;

    static {
        Locale.getDefault().getCountry();
        debugMode = false;
    }

    public FeatApplication() {
        // Lazily create the shared ContextGuard (double-checked locking)
        ContextGuard guard = ContextGuard.instance;
        if (guard == null) {
            synchronized (ContextGuard.Companion) {
                guard = ContextGuard.instance;
                if (guard == null) {
                    guard = new ContextGuard(this);
                    ContextGuard.instance = guard;
                }
            }
        }
        this.contextGuard = guard;
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 16) {
                    // Removing all pending callbacks and messages before submitting means queued
                    // extra 16 messages do not submit the task again.
                    handler.removeCallbacksAndMessages(null);
                    RequestManager.getInstance(FeatApplication.this);
                    RequestManager.executor.execute(startVpnTask);
                }
            }
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        // Glide's view tag id; it may only be set before any request has been made.
        ViewTarget.setTagId(R.id.glide_tag);
        appContext = getApplicationContext();
        deviceId = DeviceInfo.getDeviceId(this);
        try {
            createNotificationChannel();
        } catch (Exception ignored) {
        }
        MMKV mmkv = MMKV.mmkvWithID("vpn_settings");
        long currentTimestamp = Calendar.getInstance().getTimeInMillis();
        // A default of 0 marks "never stored", so only the first launch writes the time. For
        // example, a first start at 1000 ms stores 1000, and later starts leave 1000 in place.
        long savedTimeStamp = mmkv.decodeLong("save_time_in_millis", 0);
        if (savedTimeStamp == 0) {
            mmkv.encode("save_time_in_millis", currentTimestamp);
        }
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(new AppStatusListener(this));
        LogUtils.getConfig().setLogSwitch(false);
        try {
            // A SecurityException from ad initialization is swallowed so the rest of startup still
            // runs.
            MobileAds.initialize(this, AdsConfig.defaultConfig);
        } catch (SecurityException ignored) {
        }
        // The message is handled on this looper only after onCreate returns, and at least 500 ms
        // later, so startVpnTask, assigned just below, is already set when the handler runs it.
        handler.sendEmptyMessageDelayed(16, 500);
        startVpnTask = () -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            new StatusListener().init(getApplicationContext());
        };
    }

    private void createNotificationChannel() {
        try {
            // Notification channels exist only from API 26, so older versions skip creating one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Minimum importance, with lights, badge and sound off and secret lock-screen
                // visibility, keeps notifications posted to this channel as unobtrusive as the
                // platform allows.
                NotificationChannel channel = new NotificationChannel(NotificationCode, "Feat VPN", NotificationManager.IMPORTANCE_MIN);
                channel.enableLights(false);
                channel.setShowBadge(false);
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                channel.setSound(null, null);

                NotificationManager manager = getSystemService(NotificationManager.class);
                manager.createNotificationChannel(channel);
            }
        } catch (Exception ignored) {
        }
    }
}
