/*
 * Runs the launch sequence. The first launch posts the privacy runnable, and the PrivacyActivity
 * event then sets consented and calls start. start fires the app config, the ad config request and
 * the node-list load. When the node list answers, showSplashAd is tried, and continueAfterAd is
 * scheduled 3 s later. showSplashAd is also tried on each interstitial LOADED event, and adAsked
 * limits the show to one. continueAfterAd, reached from the delay or the ad callbacks, opens
 * MainAd, and left makes it act only once.
 */
package com.elsavan.network.featvpn.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.elsavan.base.lib4main.BaseApplication;
import com.elsavan.base.lib4main.bean.MessageEvent;
import com.elsavan.network.android.admob.bean.AdsCacheData;
import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.activites.PrivacyActivity;
import com.elsavan.network.featvpn.main.BaseActivity;
import com.elsavan.network.featvpn.main.MainAd;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adcache.AdCache;
import app.ads.InterstitialAdManager;
import app.ads.listener.AdEventListener;
import app.ads.listener.AdResultListener;
import app.ads2.AdsConfigManager;
import app.ads2.AdsConfigResponse;
import app.ads2.ConfigRequest;
import app.ads3.ConfigErrorListener;
import app.ads3.ConfigFetchTask;
import app.ads3.ServerConfig;
import app.device.DeviceInfo;
import app.network.RequestManager;
import kotlin.jvm.internal.Ref;
import node.peers.SplashCallback;
import node.peers.SplashConsentCallback;
import node.peers.StartPrivacyRunnable;
import events.AdEventCenter;
import notifier.ConfigNotifier;

/**
 * The launcher: on first launch the privacy terms; then the app config, the ad config and the
 * node list, the splash interstitial (shown on home once it opens), and home. Without an ad it
 * goes home 3 s after the node list.
 */
public class SplashActivity extends BaseActivity implements AdEventListener {
    /** True until the privacy terms are agreed to. */
    public static boolean firstLaunch = true;
    /**
     * Holds the 3 s hop to home; onDestroy clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True only when start came from the privacy event; it picks SplashConsentCallback over
     * SplashCallback.
     */
    private boolean consented;
    private boolean left;
    private boolean nodesReady;
    private boolean adAsked;

    @Override
    public void setupContent() {
        setContentView(R.layout.splash_activity);
        EventBus.getDefault().register(this);
        AdEventCenter.register(this);
        // With nothing stored, the default true shows the privacy terms.
        firstLaunch = MMKV.defaultMMKV().decodeBool("is_new_user", true);
        if (firstLaunch) {
            // Posted, not run inline, so the privacy screen starts after setupContent returns.
            handler.post(new StartPrivacyRunnable(this));
        } else {
            start();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        AdEventCenter.unregister(this);
        // The null token removes every pending callback, so a scheduled continueAfterAd can't fire
        // after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getBooleanMessage(PrivacyActivity.class)) {
            consented = true;
            start();
        }
    }

    private void start() {
        ConfigFetchTask.fetchConfig.run();
        fetchAdsConfig();
        // The lambda ignores the state, so an ERROR result also marks the nodes ready and
        // schedules home.
        new SplashNodeManager().load(this, state -> {
            nodesReady = true;
            showSplashAd();
            // Runs whether or not an ad was shown; if the ad flow already left, continueAfterAd
            // returns at its guard.
            handler.postDelayed(() -> continueAfterAd(this), 3000L);
        });
    }

    /** Once the nodes are there and the splash interstitial is loaded, it is shown. */
    private void showSplashAd() {
        AdCache.AdCacheEntry entry = AdCache.getEntry(AdsCacheData.AdCachePosition.INTERSTITIAL4DC);
        // Loaded means an entry exists, holds an interstitial, and that interstitial reports
        // isFinish.
        boolean loaded = entry != null && entry.myInterstitialAd != null && entry.myInterstitialAd.isFinish();
        // Whichever arrives second shows the ad, the node list here or the LOADED event at 530;
        // adAsked stops a second show.
        if (nodesReady && loaded && !adAsked) {
            adAsked = true;
            InterstitialAdManager.Companion.getInstance().showAd(AdsCacheData.Position.INNER_HOME_SPLASH, this, false,
                    consented ? new SplashConsentCallback(this) : new SplashCallback(this));
        }
    }

    @Override
    public void onAdEvent(AdEventListener.AdEvent event, AdsCacheData.Position position,
                          AdsCacheData.AdCachePosition adCachePosition, AdsCacheData.AdType adType) {
        // Any interstitial LOADED event triggers the check; showSplashAd itself tests the
        // INTERSTITIAL4DC entry.
        if (event == AdEventListener.AdEvent.LOADED && adType == AdsCacheData.AdType.INTERSTITIAL) {
            showSplashAd();
        }
    }

    /**
     * The ad config: per-position records and unit ids come from the answer; once they are
     * set, the splash interstitial loads.
     */
    private void fetchAdsConfig() {
        // addIfAbsent keeps the manager's shared stateListener from being added twice.
        ConfigNotifier.listeners.addIfAbsent(AdsConfigManager.InstanceHolder.getInstance().stateListener);
        ConfigNotifier.listeners.addIfAbsent(new AdResultListener() {
            @Override
            public void onResult(AdResultListener.AdResultCode code) {
                // It removes itself on FINISH, so the splash interstitial loads once; other result
                // codes leave it registered.
                if (code == AdResultListener.AdResultCode.FINISH) {
                    ConfigNotifier.listeners.remove(this);
                    InterstitialAdManager.Companion.getInstance().loadAd(AdsCacheData.AdType.INTERSTITIAL,
                            AdsCacheData.Position.INNER_HOME_SPLASH, SplashActivity.this);
                }
            }
        });
        // ConfigRequest takes the url wrapped in a Ref.ObjectRef.
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = ServerConfig.baseUrl + "/middle/opensite/mobilephone/version1/adsconfig?appId="
                + ServerConfig.clientKey + "&equipmentKey=" + DeviceInfo.getDeviceId(this);
        RequestManager.getInstance(BaseApplication.instance).addToRequestQueue(
                new ConfigRequest(url, new AdsConfigResponse(getApplicationContext()), ConfigErrorListener.adsError));
    }

    /** Leaves the splash for home, once. */
    public static void continueAfterAd(SplashActivity activity) {
        // The second caller, whether the 3 s delay or an ad callback, returns here, as does any
        // call after the activity started finishing.
        if (activity.left || activity.isFinishing()) {
            return;
        }
        activity.left = true;
        activity.startActivity(new Intent(activity, MainAd.class));
        activity.finish();
    }
}
