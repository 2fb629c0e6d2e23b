/*
 * Registers with AdEventCenter in onCreate and unregisters in onDestroy, so events reach the
 * screen only between the two. onAdEvent maps each event kind to one hook that subclasses
 * override. refreshLocalInfo runs once, right after registration.
 */
package com.elsavan.network.featvpn.main;

import android.os.Bundle;

import com.elsavan.network.android.admob.bean.AdsCacheData;

import app.ads.listener.AdEventListener;
import events.AdEventCenter;

/**
 * A screen that hears the ad events while it exists, each as its own hook.
 */
public class BaseAdActivity extends BaseActivity implements AdEventListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdEventCenter.register(this);
        // Called once per creation, not on resume; a subclass needing fresher data must call it
        // again itself.
        refreshLocalInfo();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy means the center stops calling this screen before
        // it is torn down.
        AdEventCenter.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onAdEvent(AdEvent event, AdsCacheData.Position position,
                          AdsCacheData.AdCachePosition adCachePosition, AdsCacheData.AdType adType) {
        // The hooks take adCachePosition first and position second, the reverse of this method's
        // order; kinds other than these five are dropped.
        switch (event) {
            case LOADED:
                onAdLoaded(adCachePosition, position, adType);
                break;
            case FAILED:
                onAdLoadFailed(adCachePosition, position, adType);
                break;
            case SHOWED:
                onAdShown(adCachePosition, position, adType);
                break;
            case CLICK:
                onAdClicked(adCachePosition, position, adType);
                break;
            case CLOSE:
                onAdClosed(adCachePosition, position, adType);
                break;
            default:
                break;
        }
    }

    /** Re-reads what the screen shows of this device's place; nothing by default. */
    public void refreshLocalInfo() {
    }

    /**
     * Every hook is empty, so a subclass overrides only the events it needs.
     */
    public void onAdLoaded(AdsCacheData.AdCachePosition adCachePosition, AdsCacheData.Position position, AdsCacheData.AdType type) {
    }

    public void onAdLoadFailed(AdsCacheData.AdCachePosition adCachePosition, AdsCacheData.Position position, AdsCacheData.AdType type) {
    }

    public void onAdShown(AdsCacheData.AdCachePosition adCachePosition, AdsCacheData.Position position, AdsCacheData.AdType type) {
    }

    public void onAdClicked(AdsCacheData.AdCachePosition adCachePosition, AdsCacheData.Position position, AdsCacheData.AdType type) {
    }

    public void onAdClosed(AdsCacheData.AdCachePosition adCachePosition, AdsCacheData.Position position, AdsCacheData.AdType type) {
    }
}
