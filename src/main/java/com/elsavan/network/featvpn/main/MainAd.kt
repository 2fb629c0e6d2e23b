/*
 * Hosts the home screen's native ad slot and routes connection events to the view model's ad
 * calls. refreshNativeAd is the core path: it picks a finished cached ad, preferring NATIVE4C over
 * NATIVE4DC, renders it into the binding's adView, and otherwise requests loads. Two static flags
 * gate rendering across all instances. nativeAdShowing is set after a render and cleared on
 * create, on click and before a back-press render. interstitialShowing is cleared when an
 * interstitial closes. The back key needs a double press within 2500 ms to finish, and the first
 * press may show a cached native ad.
 */
package com.elsavan.network.featvpn.main

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.emoji2.text.NextAdLoadTask
import androidx.lifecycle.ViewModelProvider
import app.ads.InterstitialAdManager
import app.config.SessionState
import app.mainui.nav.AdRefreshTimer
import app.mainui.nav.ConnectViewModel
import style.AdStyle
import ads.limit.AdsLimitManager
import app.adcache.AdCache
import kotlin.jvm.internal.Intrinsics
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.elsavan.network.android.admob.bean.AdsCacheData
import com.elsavan.network.featvpn.FeatApplication
import com.tencent.mmkv.MMKV

class MainAd : MainProxy() {
    /**
     * 全局广告展示标记
     */
    companion object {
        @JvmField
        var interstitialShowing = false
        @JvmField
        var nativeAdShowing = false
    }

    /**
     * Overwritten on every refreshNativeAd call with the selected entry's AdMob ad, or null, even
     * when nothing ends up rendered.
     */
    var nativeAd: NativeAd? = null // 持有 SDK 原生广告对象

    var autoRefreshTimer: CountDownTimer? = null

    val interstitialAdManager = InterstitialAdManager.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is static, so it is reset before the superclass onCreate runs; a value left by
        // an earlier instance would otherwise block the first render.
        nativeAdShowing = false
        super.onCreate(savedInstanceState)
        try {
            // A missing key gives 20 and a stored 0 is also mapped to 20, so both become 20000 ms;
            // a stored 15 becomes 15000 ms.
            val interval: Long = MMKV.mmkvWithID("vpn_settings").decodeInt("auto_refresh_ads_time", 20).toLong()
            autoRefreshTimer = AdRefreshTimer((if (interval == 0L) 20L else interval) * 1000)
        } catch (e: Exception) {
            val bundle = Bundle()
            bundle.putString("device_id", FeatApplication.deviceId)
            bundle.putString("exception", Intrinsics.stringPlus("MA4", e))
        }
        // Only created when the superclass has not already supplied one, so an existing view model
        // is kept.
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(ConnectViewModel::class.java)
        }
    }

    /**
     * -1 means no earlier back press, so the next press always counts as the first.
     */
    var lastBackPressTime: Long = -1

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()

            // 第一次点击返回
            if (lastBackPressTime == -1L || currentTime - lastBackPressTime >= 2500) {
                Toast.makeText(this, "Click Back again to exit the app", Toast.LENGTH_SHORT).show()

                val interstitialAdManager = InterstitialAdManager.getInstance()
                // --- 检查缓存 ---
                val hasNativeCache = AdCache.contains(AdsCacheData.AdCachePosition.NATIVE4C) && AdCache.getEntry(AdsCacheData.AdCachePosition.NATIVE4C)?.ad?.isFinish() ?: false
                val hasInterstitialCache = AdCache.contains(AdsCacheData.AdCachePosition.NATIVE4DC) && AdCache.getEntry(AdsCacheData.AdCachePosition.NATIVE4DC)?.ad?.isFinish() ?: false

                // --- 展示预加载缓存 ---
                if (hasNativeCache) {
                    // Raised before the refresh so code reading it during the render sees a
                    // pending back ad; onResume, onPause and the exit branch clear it.
                    FeatApplication.isBackAdPending = true
                    // 重置展示标志位，才能允许 refreshNativeAd 渲染
                    nativeAdShowing = false
                    refreshNativeAd()
                }

                lastBackPressTime = currentTime
                return true // 拦截退出
            } else {
                // 第二次点击返回，退出
                if (FeatApplication.connectionState == SessionState.ConnectionState.CONNECTING) {
                    val intent = Intent("home_fragment_broadcast")
                    intent.putExtra("broadcast_type", 1)
                    sendBroadcast(intent)
                }

                FeatApplication.isBackAdPending = false
                finish()
            }
        }
        // Reached for non-back keys and after finish() on the exit path; the first-press branch
        // returns true earlier.
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Connection info is refreshed before the ad, and the back-ad flag is cleared only after
        // that refresh.
        refreshConnectionInfo()
        refreshNativeAd()
        FeatApplication.isBackAdPending = false
    }

    override fun onPause() {
        super.onPause()
        FeatApplication.isBackAdPending = false
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("ADS_F_HOME", "onDestroy")
    }

    override fun onConnectedChanged(isConnected: Boolean) {
        // The isConnected argument is ignored, and true is always passed as the first argument.
        viewModel?.showConnectAd(
            true,
            AdsCacheData.Position.ENTERRESULTAD,
            this,
            true, 0,
            true
        )
    }

    override fun onServiceStarted(isServiceStarted: Boolean) {
        viewModel?.let{
            it.showConnectAd(
                isServiceStarted,
                AdsCacheData.Position.INNER_CONNECTED,
                this, true, 1
            )
        }
    }

    override fun onDisconnected(isServiceStarted: Boolean) {
        viewModel?.showConnectAd(
            true,
            AdsCacheData.Position.INNER_DISCONNECT,
            this, true, 0
        )
    }

    override fun onNetworkUnavailable(isServiceStarted: Boolean) {
        viewModel?.showConnectAd(
            isServiceStarted,
            AdsCacheData.Position.INNER_CONNECTED,
            this, true, 2
        )
    }

    override fun onStateChanged(isRunning: Boolean) {
        viewModel?.let {
            it.showConnectAd(
                isRunning,
                AdsCacheData.Position.INNER_BACK,
                this, false
            )
        }
    }

    /**
     * Only NATIVE loads trigger a refresh, and only while no native ad is marked as showing, so a
     * visible ad is not replaced.
     */
    override fun onAdLoaded(adCachePosition: AdsCacheData.AdCachePosition, position: AdsCacheData.Position, type: AdsCacheData.AdType) {
        LogUtils.d("ADS_HOME_", "${adCachePosition.name}--广告加載--$type")
        // 原生广告加载时，若未在展示则更新 UI
        if (type == AdsCacheData.AdType.NATIVE) {
            if (!nativeAdShowing) {
                refreshNativeAd()
            }
        }
    }

    /**
     * 原生广告 UI 刷新
     */
    fun refreshNativeAd() {
        // 1. 在 ViewModel 锁内从 AdCache 中提取可用的 MyNativeAd
        val entry = viewModel?.let { vm ->
            synchronized(vm) {
                val vpnSettings = MMKV.mmkvWithID("vpn_settings")
                val can_show_ads = vpnSettings.decodeBool("ad_can_show", true)

                var myAdDc = false
                if (AdCache.contains(AdsCacheData.AdCachePosition.NATIVE4DC)) {
                    myAdDc = AdCache.getEntry(AdsCacheData.AdCachePosition.NATIVE4DC)?.ad?.isFinish() ?: false
                }

                var myAd4c = false
                if (AdCache.contains(AdsCacheData.AdCachePosition.NATIVE4C)) {
                    myAd4c = AdCache.getEntry(AdsCacheData.AdCachePosition.NATIVE4C)?.ad?.isFinish() ?: false
                }

                // With ad_can_show false no entry is chosen and no load is requested here, but the
                // code below still runs with a null entry.
                if (!can_show_ads) {
                    null // 不允许展示广告，跳过
                } else {
                    when {
                        // 4C 有可用广告，优先使用
                        myAd4c && !nativeAdShowing -> {
                            AdCache.getEntry(AdsCacheData.AdCachePosition.NATIVE4C)
                        }
                        // 4C 不可用：发起加载，4DC 有可用广告则使用 4DC
                        myAdDc && !nativeAdShowing -> {
                            // A finished NATIVE4DC ad is used while a NATIVE_HOME load is
                            // requested in the same step.
                            vm.connectionManager!!.loadAd(AdsCacheData.AdType.NATIVE, AdsCacheData.Position.NATIVE_HOME)
                            AdCache.getEntry(AdsCacheData.AdCachePosition.NATIVE4DC)
                        }
                        // 没有可用广告：加载两次
                        else -> {
                            vm.connectionManager!!.loadAd(AdsCacheData.AdType.NATIVE, AdsCacheData.Position.NATIVE_HOME)
                            vm.connectionManager!!.loadAd(AdsCacheData.AdType.NATIVE, AdsCacheData.Position.NATIVE_HOME)
                            null
                        }
                    }
                }
            }
        }
        // 取出 Admob 原生广告对象
        nativeAd = entry?.ad?.getAdMobNativeAd()

        // When the limit allows, an entry must still pass the blocked and showing checks; when it
        // refuses, the whole ad area is hidden.
        if (AdsLimitManager.canShowAd(AdsCacheData.Position.NATIVE_HOME)) {
            if (adBlocked) return

            // 已有广告在展示时不再刷新
            if (nativeAdShowing || interstitialShowing) {
                return
            }

            // isShowed must be exactly false; a null ad or null isShowed falls through to a new
            // load request.
            if (entry != null && nativeAd != null && entry.ad?.isFinish() == true && entry.ad?.isShowed == false) {
                LogUtils.d("ADS_MEM_TEST", "展示--native_banner-admob")
                // The timer is cancelled here and restarted after the ad is bound, so each new ad
                // gets the full interval.
                autoRefreshTimer?.cancel()

                // 使用快照 safeNativeAd
                val safeNativeAd = nativeAd ?: return
                binding?.infoCard?.visibility = View.GONE
                binding?.adView?.visibility = View.VISIBLE

                binding?.timeContainer?.visibility = View.VISIBLE

                entry.ad.setAdPosition(AdsCacheData.Position.NATIVE_HOME)

                // 动态样式注入
                val buttonStatus = entry.ad?.adButtonStatus ?: 2
                val adStyle = AdStyle().apply {
                    this.buttonStatus = buttonStatus
                    templateType = 5
                }

                binding?.adView?.setStyles(adStyle)
                binding?.adView?.setNativeAd(safeNativeAd)

                // 标记原生广告正在展示
                nativeAdShowing = true

                // This timer is the one built in onCreate; it stays null if that setup threw.
                autoRefreshTimer?.start()
            } else {
                // 没有可展示的缓存广告，发起加载
                interstitialAdManager.loadAd(AdsCacheData.AdType.NATIVE, AdsCacheData.Position.NATIVE_HOME, this)
            }
        } else {
            binding?.infoCard?.visibility = View.GONE
            binding?.adView?.visibility = View.GONE
            binding?.serverListContainer?.visibility = View.GONE
            binding?.timeContainer?.visibility = View.GONE
        }
    }

    /**
     * 广告点击回调：重置展示标记并刷新
     */
    override fun onAdClicked(adCachePosition: AdsCacheData.AdCachePosition, position: AdsCacheData.Position, type: AdsCacheData.AdType) {
        LogUtils.d("ADS_HOME_", "${adCachePosition.name}--广告點擊--${type}")
        if (type == AdsCacheData.AdType.NATIVE) {
            // 点击后重置展示标记
            nativeAdShowing = false
            refreshNativeAd()
        }
    }

    /**
     * 广告展示回调
     */
    override fun onAdShown(adCachePosition: AdsCacheData.AdCachePosition, position: AdsCacheData.Position, type: AdsCacheData.AdType) {
        LogUtils.d("ADS_HOME_", "${adCachePosition.name}--广告展示--$type")
        // 展示 2.5 秒后在主线程处理
        ThreadUtils.runOnUiThreadDelayed(NextAdLoadTask(this, type, position), 2500L)
    }

    override fun onAdClosed(adCachePosition: AdsCacheData.AdCachePosition, position: AdsCacheData.Position, type: AdsCacheData.AdType) {
        // Only the interstitial flag is cleared; closing a native ad leaves nativeAdShowing
        // unchanged.
        if (type == AdsCacheData.AdType.INTERSTITIAL) {
            interstitialShowing = false
        }
    }
}
