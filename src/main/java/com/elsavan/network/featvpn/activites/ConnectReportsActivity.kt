/*
 * Shows a report screen for the current VPN session: node name, flag, server address, delay,
 * elapsed time and traffic, with a native ad below. onCreate reads the node fields from an MMKV
 * store, loads the flag from a URL or a bundled asset, and registers a broadcast receiver and a
 * byte-count listener. It also swaps the action area for a shimmering skeleton until an ad is
 * placed. showNativeAd runs on resume and on ad events, sharing the adShown and nativeLoaded flags
 * with onAdEvent, while finish and onDestroy undo what onCreate set up.
 */
package com.elsavan.network.featvpn.activites

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ads.InterstitialAdManager
import app.ads.listener.AdEventListener
import app.ads2.AdsConfigManager
import app.config.SessionState
import app.notify.RoundedBorderTransform
import app.ui.binding.ListPageBinding

import ads.limit.AdsLimitManager
import app.adcache.AdCache
import style.AdStyle

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.elsavan.network.android.admob.bean.AdsCacheData
import com.elsavan.network.featvpn.FeatApplication
import com.elsavan.network.featvpn.R
import com.elsavan.network.featvpn.main.BaseActivity
import com.elsavan.network.featvpn.main.MainAd
import com.tencent.mmkv.MMKV

import de.blinkt.openvpn.core.VpnStatus

import events.AdEventCenter

import io.supercharge.shimmerlayout.ShimmerLayout

import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.Random

import shimmer.Controller
import shimmer.Shimmer
import shimmer.ShimmerAttachListener

import network.TimeFormatter
import web.ConnectClickListener
import web.ConnectTimeUpdater

/**
 * 连接报告页面：显示节点信息、流量统计和原生广告
 */
class ConnectReportsActivity : BaseActivity(), VpnStatus.ByteCountListener, AdEventListener {

    /**
     * Null until onCreate binds the layout, so every later use goes through safe calls.
     */
    @JvmField
    var binding: ListPageBinding? = null
    /**
     * Read from the "extra_show_type" intent extra; any non-zero value makes a disconnected-state
     * ad report NATIVE_HOME as its position instead of the report position.
     */
    var showType     = DEFAULT_SHOW_TYPE
    /**
     * Set by a LOADED native event and cleared after a disconnected-state ad is shown or in
     * onDestroy; while true it lets that ad be shown even when the app is not DISCONNECTED.
     */
    var nativeLoaded = false
    /**
     * Stops NONE and LOADED events from placing a second ad once one is shown; reset to false in
     * onCreate and onDestroy.
     */
    var adShown      = false
    /**
     * Holds the skeleton built in onCreate; showNativeAd hides it once an ad is placed or when the
     * ad limit blocks the slot.
     */
    var shimmerHolder: Controller? = null
    /**
     * Holds whichever cache entry showNativeAd read last, either the connected or the disconnected
     * one.
     */
    var cacheEntry: AdCache.AdCacheEntry? = null
    var msgReceiver: MsgReceiver?         = null
    /**
     * The "NULL" defaults match the defaults onCreate passes to decodeString, so a missing key
     * gives the same text as an unset field.
     */
    var countryCode: String?              = "NULL"
    var nodeName: String?                 = "NULL"
    val adManager = InterstitialAdManager.getInstance()

    companion object {
        const val DEFAULT_SHOW_TYPE = 0
    }

    /**
     * Receives ad events through AdEventCenter, which onCreate registers; only native ads affect
     * this screen's ad slot.
     */
    override fun onAdEvent(event: AdEventListener.AdEvent, position: AdsCacheData.Position, adCachePosition: AdsCacheData.AdCachePosition, adType: AdsCacheData.AdType) {
        when (event) {
            AdEventListener.AdEvent.NONE -> {
                LogUtils.d("ADS_CRA_", "hasAds---$adShown")
                if (!adShown && adType == AdsCacheData.AdType.NATIVE) {
                    LogUtils.d("ADS_CRA_", "onAdLoad---")
                    showNativeAd()
                }
            }

            // Recording the load lets the disconnected-state branch of showNativeAd accept its
            // cached ad even while connected.
            AdEventListener.AdEvent.LOADED -> {
                if (adType == AdsCacheData.AdType.NATIVE) {
                    nativeLoaded = true
                    if (!adShown) {
                        showNativeAd()
                    }
                }
            }

            // Each failure schedules one more load of the same type and position on the main
            // thread after 1.5 seconds, using the two-argument loadAd form without this listener.
            AdEventListener.AdEvent.FAILED  -> Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    adManager.loadAd(adType, position)
                }
            }, 1500L)

            // Clears the shared interstitial flag so other screens see no interstitial as on
            // screen.
            AdEventListener.AdEvent.CLOSE -> {
                if (adType == AdsCacheData.AdType.INTERSTITIAL) {
                    MainAd.interstitialShowing = false
                }
            }
            else                                  -> {}
        }
    }

    /**
     * After the activity finishes, clears the shared native-ad flag and asks the manager to show
     * the INNER_CONNECTED interstitial with this activity.
     */
    override fun finish() {
        super.finish()
        MainAd.nativeAdShowing = false
        adManager.showAd(AdsCacheData.Position.INNER_CONNECTED, this, false, null)
    }

    /**
     * Tries the connected-state cache entry first, then the disconnected one; a usable entry is
     * bound to adView, the frames are shown and the skeleton is hidden. An unusable entry starts a
     * native load with this as listener, and its LOADED event calls back here.
     */
    fun showNativeAd() {
        val position = AdsCacheData.Position.NATIVE_CONNECTED_REPORT
        // When the limit blocks the slot, the skeleton, action area and both frames are hidden so
        // no empty placeholder stays on screen.
        if (!AdsLimitManager.canShowAd(position)) {
            shimmerHolder?.hide()
            binding?.actionLayout?.visibility = View.GONE
            binding?.bottomFrame?.visibility = View.GONE
            binding?.topFrame?.visibility = View.GONE
            return
        }
        // The ads config is refreshed before the cache is read, on every call.
        AdsConfigManager.getInstance().refreshAdsConfig()
        val hasConnectedAd = AdCache.contains(AdsCacheData.AdCachePosition.NATIVE4C)
        val hasDisconnectedAd = AdCache.contains(AdsCacheData.AdCachePosition.NATIVE4DC)
        if (hasConnectedAd) {
            cacheEntry = AdCache.getEntry(AdsCacheData.AdCachePosition.NATIVE4C)
            // An entry is usable only if it has an AdMob native ad, isFinish is true and isShowed
            // is not true. Otherwise a load is requested and control falls through to the
            // disconnected-state check below.
            if (!(cacheEntry?.ad?.adMobNativeAd != null && cacheEntry?.ad?.isFinish == true && cacheEntry?.ad?.isShowed != true)) {
                adManager.loadAd(AdsCacheData.AdType.NATIVE, position, this)
            } else {
                binding?.bottomFrame?.visibility = View.VISIBLE
                binding?.topFrame?.visibility = View.VISIBLE
                binding?.adView?.visibility = View.VISIBLE
                LogUtils.d("ADS_CRA_", "进入Admob原生流程")
                cacheEntry?.ad?.setAdPosition(position)
                val adMobNativeAd = cacheEntry?.ad?.adMobNativeAd
                // A null button status falls back to 2 before it is copied into the style.
                val buttonStatus = cacheEntry?.ad?.adButtonStatus ?: 2
                val myCustomStyle = AdStyle().apply {
                    this.buttonStatus = buttonStatus
                    templateType = 5
                }
                binding?.adView?.apply {
                    setStyles(myCustomStyle)
                    setNativeAd(adMobNativeAd)
                }
                // The skeleton and action area are hidden only when a skeleton was built in
                // onCreate.
                if (shimmerHolder != null) {
                    shimmerHolder?.hide()
                    binding?.actionLayout?.visibility = View.GONE
                }
                adShown = true
                return
            }
        }
        // Example: connected, no NATIVE4C entry, a NATIVE4DC entry present and nativeLoaded false;
        // neither branch runs, so no ad is shown and no load is requested.
        if (hasDisconnectedAd && (FeatApplication.connectionState == SessionState.ConnectionState.DISCONNECTED || nativeLoaded)) {
            cacheEntry = AdCache.getEntry(AdsCacheData.AdCachePosition.NATIVE4DC)
            if (!(cacheEntry?.ad?.adMobNativeAd != null && cacheEntry?.ad?.isFinish == true && cacheEntry?.ad?.isShowed != true)) {
                adManager.loadAd(AdsCacheData.AdType.NATIVE, position, this)
            } else {
                binding?.bottomFrame?.visibility = View.VISIBLE
                binding?.topFrame?.visibility = View.VISIBLE
                binding?.adView?.visibility = View.VISIBLE
                LogUtils.d("ADS_CRA_", "进入Admob原生流程")

                // showType chooses which position the shown ad records.
                if (showType != 0) {
                    cacheEntry?.ad?.setAdPosition(AdsCacheData.Position.NATIVE_HOME)
                } else {
                    cacheEntry?.ad?.setAdPosition(position)
                }

                val adMobNativeAd = cacheEntry?.ad?.adMobNativeAd
                val buttonStatus = cacheEntry?.ad?.adButtonStatus ?: 2
                val myCustomStyle = AdStyle().apply {
                    this.buttonStatus = buttonStatus
                    templateType = 5
                }

                binding?.adView?.apply {
                    setStyles(myCustomStyle)
                    setNativeAd(adMobNativeAd)
                }

                if (shimmerHolder != null) {
                    shimmerHolder?.hide()
                    binding?.actionLayout?.visibility = View.GONE
                }
                adShown = true
                // Cleared so the next disconnected-state ad while connected needs another LOADED
                // event.
                nativeLoaded = false
                return
            }
        }
    }

    /**
     * Posting to the views' message queues runs each ConnectTimeUpdater on the UI thread; each is
     * given this activity, one of the four values and an index from 0 to 3.
     */
    override fun updateByteCount(duration: Long, uploadSpeed: Long, downloadSpeed: Long, data: Long) {
        binding?.timeText?.post(ConnectTimeUpdater(this, duration, 0))
        binding?.footerText?.post(ConnectTimeUpdater(this, uploadSpeed, 1))
        binding?.descText?.post(ConnectTimeUpdater(this, downloadSpeed, 2))
        binding?.timeText?.post(ConnectTimeUpdater(this, data, 3))
    }


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 1. 先注册 EventBus
        AdEventCenter.register(this)


        // Paired with removeByteCountListener in onDestroy so the listener does not outlive the
        // screen.
        VpnStatus.addByteCountListener(this)
        val layout =
            layoutInflater.inflate(R.layout.connect_report_activity, null, false)

        val binding = ListPageBinding.bind(layout)


        this.binding = binding
        // showType and adShown are set before onResume can call showNativeAd.
        showType = intent.getIntExtra("extra_show_type", DEFAULT_SHOW_TYPE)
        adShown = false

        setContentView(binding.root)

        // 2. 加载连接数据
        val mmkv = MMKV.mmkvWithID("connection_data")
        // Lowercased so the asset path and the tag compare use one case; a null from the store
        // leaves countryCode null and skips the flag load.
        countryCode = mmkv.decodeString("nodeIcon", "NULL")?.lowercase(Locale.getDefault())
        nodeName = mmkv.decodeString("nodeName", "NULL")
        val serverIp = mmkv.decodeString("serverIp", "NULL")?.trim()
        val nodeDelay = mmkv.decodeString("nodeDelay", "NULL")?.trim()
        binding.priceText.text = serverIp
        binding.typeText.text = nodeDelay
        // A fresh value from 3 to 47 percent on each creation, e.g. nextInt returning 10 gives
        // "13%"; it is not read from the store.
        val random = "${Random().nextInt(45) + 3}%"
        binding.valueText.text = random

        // 3. 加载国家图标
        val code = countryCode
        // The tag records which code the image shows, so the same code is not loaded twice; it is
        // set only after a load has been started.
        if (code != null && (binding.backgroundImage.tag == null || binding.backgroundImage.tag as String != code)) {
            // Codes starting with "http" are loaded by Glide as remote images with the same
            // rounded-border transform.
            if (code.startsWith("http")) {
                val transform = RoundedBorderTransform(
                    this, 8, 0, 1,
                    resources.getColor(R.color.colorTheme),
                    15
                )
                Glide.with(this)
                    .load(code)
                    .placeholder(R.drawable.ic_default_flag)
                    .transform(transform)
                    .into(binding.backgroundImage)
                binding.backgroundImage.tag = code
            } else {
                // Otherwise the code names a bundled asset, e.g. "us" opens "country/us.png"; an
                // IOException leaves bitmap null, so the image and tag stay unchanged.
                var bitmap: Bitmap? = null
                var `in`: InputStream? = null
                try {
                    val countryCodes = code.lowercase(Locale.getDefault())
                    `in` = assets.open("country/$countryCodes.png")
                    // use closes the stream after decoding, even if decodeStream throws.
                    bitmap = `in`.use { BitmapFactory.decodeStream(it) }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                if (bitmap != null) {
                    val transform = RoundedBorderTransform(
                        this, 8, 0, 1,
                        resources.getColor(R.color.colorTheme),
                        15
                    )

                    Glide.with(this)
                        .load(bitmap)
                        .placeholder(R.drawable.ic_default_flag)
                        .transform(transform)
                        .into(binding.backgroundImage)
                    binding.backgroundImage.tag = code
                }
            }
        }

        binding.titleText.text = nodeName
        msgReceiver = MsgReceiver()
        // Only the first two actions are handled in MsgReceiver.
        val filter = IntentFilter().apply {
            addAction("h_connect_report_broadcast")
            addAction("connect_time_broadcast")
            addAction("connect_data_statistics")
        }
        // From API 33 the receiver is registered as not exported, so only broadcasts from this app
        // reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(msgReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(msgReceiver, filter)
        }

        // 用骨架加载视图替换 actionLayout，直到原生广告展示
        val actionLayout = binding.actionLayout
        // The skeleton uses layout_skeleton_screen with a shimmer duration of 1000 and an angle of
        // 30.
        val builder = Shimmer.Builder(actionLayout)
        builder.layoutResId = R.layout.layout_skeleton_screen
        builder.shimmerDuration = 1000
        builder.useShimmer = true
        builder.shimmerAngle = 30
        val shimmer = Shimmer(builder)

        // If actionLayout has no parent there is no loading view to build, so the swap below is
        // skipped and actionLayout stays in place.
        val parent = shimmer.sourceView.parent
        val loadingView: View?
        if (parent == null) {
            Log.e("shimmer.Shimmer", "the source view have not attach to any view")
            loadingView = null
        } else {
            val group = parent as ViewGroup
            if (shimmer.useShimmer) {
                val shimmerLayout = LayoutInflater.from(shimmer.sourceView.context)
                    .inflate(R.layout.layout_shimmer, group, false) as ShimmerLayout
                loadingView = shimmerLayout
                shimmerLayout.setShimmerColor(shimmer.shimmerColor)
                shimmerLayout.setShimmerAngle(shimmer.shimmerAngle)
                shimmerLayout.setShimmerAnimationDuration(shimmer.shimmerDuration)
                val content = LayoutInflater.from(shimmer.sourceView.context)
                    .inflate(shimmer.layoutResId, shimmerLayout, false)
                // Copying the skeleton root's layout params makes the shimmer wrapper size itself
                // like the skeleton it holds.
                val layoutParams = content.layoutParams
                if (layoutParams != null) {
                    shimmerLayout.layoutParams = layoutParams
                }
                shimmerLayout.addView(content)
                shimmerLayout.addOnAttachStateChangeListener(ShimmerAttachListener(shimmer, shimmerLayout))
                shimmerLayout.startShimmerAnimation()
            } else {
                loadingView = LayoutInflater.from(shimmer.sourceView.context)
                    .inflate(shimmer.layoutResId, group, false)
            }
        }

        // Replaces the current view in actionLayout's parent with the loading view, at the same
        // index and with the same id and layout params.
        if (loadingView != null) {
            val swapper = shimmer.swapper
            // Skipped when the loading view is already in place.
            if (swapper.currentView !== loadingView) {
                // A view can have only one parent, so the loading view is detached before addView.
                if (loadingView.parent != null) {
                    (loadingView.parent as ViewGroup).removeView(loadingView)
                }
                var attached = true
                // The parent and the source view's index are captured once, on the first swap, so
                // later swaps reuse that slot.
                if (swapper.sourceParent == null) {
                    val sourceParent = swapper.sourceView.parent as ViewGroup?
                    swapper.sourceParent = sourceParent
                    if (sourceParent != null) {
                        val childCount = sourceParent.childCount
                        for (index in 0 until childCount) {
                            if (swapper.sourceView === swapper.sourceParent.getChildAt(index)) {
                                swapper.sourceIndex = index
                                break
                            }
                        }
                    } else {
                        Log.e("shimmer.ViewSwapper", "the source view have not attach to any view")
                        attached = false
                    }
                }
                if (attached) {
                    swapper.targetView = loadingView
                    swapper.sourceParent.removeView(swapper.currentView)
                    // Giving the loading view the source view's id keeps id-based lookups pointing
                    // at whatever occupies the slot.
                    swapper.targetView.id = swapper.sourceViewId
                    swapper.sourceParent.addView(swapper.targetView, swapper.sourceIndex, swapper.sourceLayoutParams)
                    swapper.currentView = swapper.targetView
                }
            }
        }

        shimmerHolder = shimmer
        actionLayout.visibility = View.VISIBLE


        // 4. 按钮点击、状态处理
        binding.leftLayout.setOnClickListener(ConnectClickListener(this))
        // Shows the default time until the first "connect_time_broadcast" arrives.
        binding.countText.text = SessionState.DEFAULT_TIME
    }

    /**
     * Undoes onCreate's registrations and resets the ad flags.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeLoaded = false
        adShown = false
        msgReceiver?.let { unregisterReceiver(it) }
        AdEventCenter.unregister(this)
        VpnStatus.removeByteCountListener(this)
    }

    /**
     * Also runs right after onCreate, so the first ad attempt happens here.
     */
    override fun onResume() {
        super.onResume()
        showNativeAd() // 恢复窗口后再次展示广告
    }

    /**
     * Inner class so it can update binding and finish the enclosing activity.
     */
    inner class MsgReceiver : BroadcastReceiver() {
        @SuppressLint("SetTextI18n")
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // A report broadcast closes the screen only when its "h_connect_report_close" extra is
            // true; a time broadcast formats its "connect_time" value, 0 if missing, into
            // countText.
            if ("h_connect_report_broadcast" == action) {
                if (intent.getBooleanExtra("h_connect_report_close", false)) {
                    // 收到关闭广播时完成Activity
                    this@ConnectReportsActivity.finish()
                }
            } else if ("connect_time_broadcast" == action) {
                // Shows the session's elapsed time the broadcast carries.
                binding?.countText?.text = TimeFormatter.format(intent.getLongExtra("connect_time", 0L))
            }
        }
    }
}
