/*
 * Handles a loaded native ad. It clears the holder's loading flag, marks the ad finished and
 * stores the NativeAd on it. It then caches it under its cache position with the load time, tells
 * AdEventCenter listeners it LOADED, and reports the load success.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import ads.NativeAdHolder
import app.adcache.AdCache
import app.ads.listener.AdEventListener
import app.report.EventReporter
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.nativead.NativeAd
import events.AdEventCenter
import java.util.Date

/**
 * A native ad arrived: the cached entry becomes a finished one holding it, and the screens hear
 * that it loaded.
 */
class NativeAdLoadedListener(val holder: NativeAdHolder) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        LogUtils.d(holder.tag, "native loaded -- ${holder.ad.adId}")
        // These flags and the stored ad are set before the cache put and the event, so listeners
        // reading the ad see it as finished.
        holder.ad.isLoading = false
        holder.ad.isFinish = true
        holder.ad.adMobNativeAd = nativeAd
        // The entry is stamped with the current time in milliseconds; its third field is null.
        AdCache.put(holder.ad.adCachePosition, AdCache.AdCacheEntry(holder.ad, Date().time, null))
        AdEventCenter.onAdEvent(
            AdEventListener.AdEvent.LOADED,
            holder.ad.adPosition,
            holder.ad.adCachePosition,
            holder.ad.adType
        )
        // The position is reported by its value as a string, with whether it is a connected-screen
        // ad.
        EventReporter.getInstance().reportAdLoadSuccess(
            holder.ad.adId,
            holder.ad.adPosition.value.toString(),
            holder.ad.isConnectedAd
        )
    }
}
