/*
 * Holds one process-wide manager that schedules interstitial and native ad loads and shows cached
 * interstitials by priority. loadAd records the context and posts an AdCacheLoadTask to the UI
 * thread. showAd first checks AdsLimitManager. It then evicts frequency-capped AdCache entries and
 * picks INTERSTITIAL4C, or INTERSTITIAL4DC when not a cold boot. tryShowInterstitial then shows it
 * at once or defers it to ShowOnActivityCallback. Each outcome updates MainAd.interstitialShowing
 * and FeatApplication.InterstitialState, and every failure path calls onFail and reloads.
 */
package app.ads

import app.adcache.AdCache
import app.adcache.AdCache.AdCacheEntry
import ads.InterstitialLoader
import ads.NativeAdLoader
import ads.limit.AdsLimitManager
import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.elsavan.network.android.admob.bean.AdsCacheData.AdCachePosition
import com.elsavan.network.android.admob.bean.AdsCacheData.AdType
import com.elsavan.network.android.admob.bean.AdsCacheData.Position
import com.elsavan.network.android.admob.bean.MyInterstitialAd
import com.elsavan.base.lib4main.BaseApplication
import com.elsavan.network.featvpn.FeatApplication
import com.elsavan.network.featvpn.main.MainAd

/**
 * 插页广告管理
 * 展示优先级：1、插页4C  2、后台插页4DC 3、不展示
 */
class InterstitialAdManager private constructor() {
    /**
     * Read with !! at construction, so getInstance throws if NativeAdLoader has no instance yet.
     */
    @JvmField
    val cache:NativeAdLoader = NativeAdLoader.instance!!
    /**
     * Shared state: each loadAd call overwrites it, and showAd's reloads reuse whatever was stored
     * last, possibly null.
     */
    var context: Context? = null
    /**
     * Also dereferenced with !! during construction, like cache.
     */
    @JvmField
    val adStore: InterstitialLoader = InterstitialLoader.instance!!
    /*加载广告*/
    fun loadAd(
        adType: AdType,
        position: Position = Position.NULL,
        context: Context? = BaseApplication.instance
    ) {
        // Stored before the type check, so even ignored ad types replace the remembered context.
        this.context = context
        // Only INTERSTITIAL and NATIVE post a task, passing 0 and 1 respectively; any other type
        // does nothing.
        when (adType) {
            AdType.INTERSTITIAL -> {

                context?.let {

                    // Posting to the UI thread makes loadAd callable from any thread; a null
                    // context skips the load entirely.
                    ThreadUtils.runOnUiThread(
                        AdCacheLoadTask(
                            this,
                            it,
                            position,
                            0
                        )
                    )
                }
            }
            AdType.NATIVE -> {
                context?.let {
                    ThreadUtils.runOnUiThread(
                        AdCacheLoadTask(
                            this,
                            it,
                            position,
                            1
                        )
                    )
                }
            }
            else -> {}
        }
    }

    /*show 广告*/
    fun showAd(
        position: Position,
        activity: Activity,
        isColdBoot: Boolean,
        callback: ShowCallback?
    ) {
            // A limited position returns here without calling onFail or triggering a reload.
            if (!AdsLimitManager.canShowAd(position)) {
                return
            }

            // A missing entry or ad counts as not capped, through the elvis default.
            val isHInterstitialFC =
                AdCache.getEntry(AdCachePosition.INTERSTITIAL4C)?.myInterstitialAd?.isFrequencyCap
                    ?: false
            val isBgInterstitalFc =
                AdCache.getEntry(AdCachePosition.INTERSTITIAL4DC)?.myInterstitialAd?.isFrequencyCap
                    ?: false
            // Capped entries are removed before the liveness checks, so a capped ad is never
            // chosen below.
            if (isHInterstitialFC) {
                AdCache.remove(AdCachePosition.INTERSTITIAL4C)
            }
            if (isBgInterstitalFc) {
                AdCache.remove(AdCachePosition.INTERSTITIAL4DC)
            }
            // Live means the slot is cached and its ad reports isFinish; an unfinished load counts
            // as absent.
            val bgInterstitialLive =
                AdCache.contains(AdCachePosition.INTERSTITIAL4DC) && (AdCache.getEntry(
                    AdCachePosition.INTERSTITIAL4DC
                )?.myInterstitialAd?.isFinish ?: false)
            val hInterstitialLive =
                AdCache.contains(AdCachePosition.INTERSTITIAL4C) && (AdCache.getEntry(
                    AdCachePosition.INTERSTITIAL4C
                )?.myInterstitialAd?.isFinish ?: false)
            // INTERSTITIAL4C always wins when live. For example, with both slots live and
            // isColdBoot true, 4C is shown; with only 4DC live and isColdBoot true, the final else
            // branch fails and reloads.
            if (hInterstitialLive) {
                if (tryShowInterstitial(position, activity, AdCache.getEntry(AdCachePosition.INTERSTITIAL4C), callback)) {
                    MainAd.interstitialShowing = true
                    FeatApplication.InterstitialState = true
                } else {
                    //展示失败
                    callback?.onFail()
                    // Reloads using the last stored context, not the activity passed in.
                    loadAd(AdType.INTERSTITIAL, position, this.context)
                    //展示失败 恢复关闭后台插页flag
                    FeatApplication.InterstitialState = false
                    MainAd.interstitialShowing = false
                }
            } else if (bgInterstitialLive && !isColdBoot) {
                // The background slot is used only on warm starts, and on success it leaves
                // InterstitialState false, unlike the 4C path.
                if (tryShowInterstitial(position, activity, AdCache.getEntry(
                        AdCachePosition.INTERSTITIAL4DC
                    ), callback)) {
                    MainAd.interstitialShowing = true
                    FeatApplication.InterstitialState = false
                } else {
                    //展示失败
                    callback?.onFail()
                    loadAd(AdType.INTERSTITIAL, position, this.context)
                    FeatApplication.InterstitialState = false
                    MainAd.interstitialShowing = false
                }
            } else {
                //什么广告也没有
                MainAd.interstitialShowing = false
                FeatApplication.InterstitialState = false
                callback?.onFail()
                // Requests a fresh interstitial so the next showAd call has something to show.
                loadAd(AdType.INTERSTITIAL, position, this.context)
            }

    }

    /**
     * Returns true only when the entry carries a non-null adMobInterstitialAd; a null entry or
     * null ad returns false without touching the callback.
     */
    fun tryShowInterstitial(
        position: Position,
        activity: Activity,
        entry: AdCacheEntry?,
        callback: ShowCallback?
    ): Boolean {
        LogUtils.d("ADS_S_", "准备展示")
        val interstitial: MyInterstitialAd?
        var interstitialAd: InterstitialAd? = null
        if ((entry?.myInterstitialAd != null)) {
            LogUtils.d("ADS_S_","进入插页流程")
            interstitial = entry.myInterstitialAd
            interstitialAd = interstitial?.adMobInterstitialAd
            if (interstitialAd != null) {
                // onShow fires when the show is scheduled, before the ad actually appears.
                if (callback != null) {
                    callback.onShow()
                }
                //无回调时立即展示，否则等下一个页面创建后再展示
                if (callback == null) {
                    // Without a callback the ad is shown on the UI thread against the given
                    // activity, with code 0.
                    ThreadUtils.runOnUiThread(
                        InterstitialShowTask(
                            entry, position, interstitialAd, activity, 0
                        )
                    )
                } else {
                    // With a callback, showing waits for the next created activity, so the caller
                    // can navigate first.
                    ActivityUtils.addActivityLifecycleCallbacks(
                        ShowOnActivityCallback(
                            position,
                            entry,
                            interstitialAd
                        )
                    )
                }
                // True means scheduled, not displayed; a deferred show may never run if no
                // matching activity is created.
                return true
            }
        } else {
            LogUtils.d("ADS_S_", "没有广告" )
        }
        return false

    }


    /***
     * 播放时机控制类
     */
    class ShowOnActivityCallback(
        private val position: Position,
        private val entry : AdCacheEntry,
        private val interstitial: InterstitialAd
    ) : Utils.ActivityLifecycleCallbacks() {
        /**
         * Defers one interstitial until a suitable activity is created, then unregisters itself so
         * it fires at most once.
         */
        override fun onActivityCreated(activity: Activity) {
            super.onActivityCreated(activity)
            // The ad's own AdActivity is skipped so the listener stays registered for the next
            // real screen.
            if ((activity is AdActivity)) {
                return
            }
            // The splash positions wait for a MainAd activity and keep listening through other
            // activities; every other position shows on the first non-AdActivity.
            when (position) {
                // Cold-start splash passes code 1, the hot splash passes 2, and the else branch
                // passes 3.
                Position.INNER_HOME_SPLASH -> {
                    //冷启动  必须是mainAd
                    if ((activity is MainAd)) {
                        //一次性
                        ActivityUtils.removeActivityLifecycleCallbacks(this)
                        ThreadUtils.runOnUiThread(
                            InterstitialShowTask(
                                entry,
                                position,
                                interstitial,
                                activity,
                                1
                            )
                        )
                    }
                }
                // Same wait-for-MainAd rule as the cold splash, differing only in the code passed.
                Position.INNER_HOME_SPLASH_HOT -> {
                    if ((activity is MainAd)) {
                        //一次性
                        ActivityUtils.removeActivityLifecycleCallbacks(this)
                        ThreadUtils.runOnUiThread(
                            InterstitialShowTask(
                                entry,
                                position,
                                interstitial,
                                activity,
                                2
                            )
                        )
                    }
                }
                else ->                     // 不是冷启动=>马上弹出
                {
                    //一次性
                    ActivityUtils.removeActivityLifecycleCallbacks(this)
                    // The listener was removed just above, so later activity creations cannot show
                    // this ad twice.
                    ThreadUtils.runOnUiThread(
                        InterstitialShowTask(
                            entry,
                            position,
                            interstitial,
                            activity,
                            3
                        )
                    )
                }
            }
        }
    }

    companion object {
        @Volatile
        private var instance: InterstitialAdManager? = null

        /**
         * 获取单例
         */
        fun getInstance(): InterstitialAdManager {
            // The fast path reads without locking; only a first call or a race enters the
            // synchronized block.
            return instance ?: synchronized(this) {
                return instance
                    ?: InterstitialAdManager().also {
                        instance = it
                    }
            }
        }
    }

    /**
     * Tells the caller whether showAd scheduled an ad; neither method is called when
     * AdsLimitManager blocks the position.
     */
    interface ShowCallback {
        fun onShow()
        fun onFail()
    }
}
