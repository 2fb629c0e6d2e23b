/*
 * Shows the device's current network location in a dialog-style screen. When connected, it first
 * fills the views with the server IP and flag saved in the connection record. It then sends a
 * background lookup whose reply overwrites those views with IP, flag, city, country, region and
 * coordinates, and loads a map centred on the coordinates into an embedded WebView. onCreate must
 * run before refreshLocalInfo, because it creates the binding and WebView that the refresh writes
 * into. Ad callbacks log native loads and retry interstitial loads after a failure, and finish
 * posts a back event once.
 */
package com.elsavan.network.featvpn.activites

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.LogUtils
import com.elsavan.base.lib4main.BaseApplication
import com.elsavan.base.lib4main.bean.LocalInfo
import com.elsavan.base.lib4main.bean.MessageEvent
import com.elsavan.network.android.admob.bean.AdsCacheData
import com.elsavan.network.featvpn.FeatApplication
import com.elsavan.network.featvpn.R
import com.elsavan.network.featvpn.main.BaseAdActivity
import com.tencent.mmkv.MMKV

import app.ads.InterstitialAdManager
import app.ads3.NetworkApi
import app.network.RequestManager
import android.widget.TextView
import com.bumptech.glide.Glide
import app.ui.binding.DialogBinding
import app.config.SessionState
import app.notify.RoundedBorderTransform

import org.greenrobot.eventbus.EventBus

import java.io.IOException

import web.ButtonLayoutClickListener
import web.ConsumingTouchListener
import web.LocalsProgressChromeClient
import web.LocalsWebViewClient
import web.MapClickListener

class LocalsActivity : BaseAdActivity() {
    private var webView: WebView? = null

    /**
     * The single %s receives "latitude,longitude"; for example, latitude 48.85 and longitude 2.35
     * give center=48.85,2.35 at zoom 12.
     */
    private val mapsUrlFormat =
        "https://www.google.com/maps/@?api=1&map_action=map&center=%s&zoom=12"
    private var utilityApi: NetworkApi? = null
    companion object{
        const val  ZERO = 0
    }
    var binding: DialogBinding? = null
    /**
     * Keeps finish from posting the back event more than once when it is called repeatedly.
     */
    private var backEventPosted = false

    init {
        // Obtains the interstitial manager when the activity is constructed, so it exists before
        // any ad callback or retry uses it.
        InterstitialAdManager.getInstance()
    }

    override fun onAdLoaded(
        currentCachePosotion: AdsCacheData.AdCachePosition?,
        currentPosotion: AdsCacheData.Position?,
        adType: AdsCacheData.AdType?
    ) {
        // Only native ad loads are logged; other ad types are ignored here.
        if( adType === AdsCacheData.AdType.NATIVE){
            LogUtils.d("ADS_L_",  "onAdLoad---")
        }
    }

    override fun refreshLocalInfo() {
        // Both keys are read with "NULL" as the default, so a missing key matches the
        // case-insensitive sentinel check below.
        val mmkv = MMKV.mmkvWithID("connection_data")

        // 统一获取连接信息
        var serverIp = mmkv.decodeString("serverIp", "NULL")
        val nodeIcon =
            mmkv.decodeString("nodeIcon", "NULL")?.lowercase()

        if (FeatApplication.connectionState == SessionState.ConnectionState.CONNECTED) {
            // The stored IP and flag are shown only if both keys are present; if either is
            // missing, both views are hidden together.
            if (!"NULL".equals(serverIp, true) &&
                !"NULL".equals(nodeIcon, true)
            ) {
                (binding?.cancelButton as TextView?)?.text = serverIp
                (binding?.cancelButton as TextView?)?.visibility = View.VISIBLE

                binding?.dialogIcon?.let { loadCountryFlag(it, nodeIcon) }
                binding?.dialogIcon?.visibility = View.VISIBLE
            } else {
                // 统一隐藏UI
                binding?.dialogIcon?.visibility = View.GONE
                (binding?.cancelButton as TextView?)?.visibility = View.GONE
            }
        } else {
            // When not connected, the address becomes empty, so the lookup below runs with an
            // empty address instead of the stored one.
            serverIp = ""
        }
        // The lookup runs only if NetworkApi.instance was non-null when onCreate read it. The
        // listener's result replaces whatever the stored values showed.
        if(utilityApi!=null) {
            //请求成功
            val listener = object : NetworkApi.LocalInfoCallback {
                override fun onLocalInfo(localInfo: LocalInfo) {
                    // A null IP hides the view rather than leaving the stored server IP visible.
                    if (localInfo.localInfoFromMain.ip != null) {
                        (binding?.cancelButton as TextView?)?.text = localInfo.localInfoFromMain.ip
                        (binding?.cancelButton as TextView?)?.visibility = View.VISIBLE
                    } else {
                        (binding?.cancelButton as TextView?)?.visibility = View.GONE
                    }
                    // The code is lowercased so it matches the lowercase asset names used in
                    // loadCountryFlag.
                    if (localInfo.localInfoFromMain.country_code != null) {
                        binding?.dialogIcon?.let {
                            loadCountryFlag(
                                it,
                                localInfo.localInfoFromMain.country_code.lowercase()
                            )
                        }
                        binding?.dialogIcon?.visibility = View.VISIBLE
                    } else {
                        binding?.dialogIcon?.visibility = View.GONE
                    }

                    binding?.messageText?.text = localInfo.localInfoFromMain.city
                    (binding?.okButton as TextView?)?.text = localInfo.localInfoFromMain.country
                    (binding?.footerView as TextView?)?.text = localInfo.localInfoFromMain.region
                    (binding?.extraButton as TextView?)?.text = localInfo.localInfoFromMain.latitude
                    (binding?.contentView as TextView?)?.text = localInfo.localInfoFromMain.longitude
                    // Latitude and longitude are joined with a comma to fill the URL; if WebView
                    // creation failed, no map is loaded.
                    webView?.loadUrl(
                        mapsUrlFormat.format(
                            localInfo.localInfoFromMain.latitude + "," + localInfo.localInfoFromMain.longitude
                        )
                    )
                }
            }
            // The listener is handed to the job, which runs on the RequestManager executor.
            // getInstance is called before the executor is read.
            val job = com.google.android.datatransport.runtime.scheduling.jobscheduling.InfoLookupTask(serverIp!!, listener)
            RequestManager.getInstance(BaseApplication.instance)
            RequestManager.executor.execute(job)
        }
    }
    /**
     * Accepts either an image URL or a country code. The view's tag remembers the last value
     * loaded, so two refreshes with "de" decode and load the flag only once.
     */
    private fun loadCountryFlag(imageView: ImageView, countryCode: String?) {
        if (countryCode == null) return
        if(imageView.tag != null && (imageView.tag as String).equals(countryCode)){
            return;
        }

        // Values starting with "http" are loaded remotely, showing the default flag until the
        // image arrives.
        if(countryCode.startsWith("http")) {
            Glide.with(this@LocalsActivity)
                .load(countryCode)
                .placeholder(R.drawable.ic_default_flag)
                .transform(
                    RoundedBorderTransform(
                        this@LocalsActivity, 8, 0, 1,
                        getResources().getColor(R.color.white), 15
                    )
                )
                .into(imageView)
            imageView.tag = countryCode
        }else {
            // 使用英文小写命名定义文件
            val flagName = countryCode.lowercase()
            var flag: Bitmap? = null
            try {
                // Decodes country/<code>.png from assets. A missing file throws IOException, which
                // is printed and leaves flag null.
                flag = assets.open("country/${flagName}.png").use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // With no bitmap, the view keeps its current image and its tag is not updated, so a
            // later call tries again.
            if (flag != null) {
                Glide.with(this@LocalsActivity)
                    .load(flag)
                    .placeholder(R.drawable.ic_default_flag)
                    .transform(
                        RoundedBorderTransform(
                            this@LocalsActivity, 8, 0, 1,
                            getResources().getColor(R.color.white), 15
                        )
                    )
                    .into(imageView)
                imageView.tag = countryCode
            }
        }
    }

    override fun finish() {
        super.finish()

        // The event is posted after super.finish and only on the first call.
        if (!backEventPosted) {
            backEventPosted = true
            EventBus.getDefault().post(MessageEvent(true, AdsCacheData.Position.INNER_BACK))
        }
    }

    override fun onAdLoadFailed(
        currentCachePosotion: AdsCacheData.AdCachePosition?,
        currentPosotion: AdsCacheData.Position?,
        adType: AdsCacheData.AdType?
    ) {
        // Loads the interstitial again 2.5 s later on the main thread instead of right after the
        // failure.
        Handler(Looper.getMainLooper()).postDelayed(AdShowRunnable(adType), 2500)
    }


    /**
     * A static nested class that holds only the ad type, so the delayed runnable keeps no
     * reference to the activity.
     */
    private class AdShowRunnable(private val adType: AdsCacheData.AdType?) :
        Runnable {
        override fun run() {
            // Nothing loads if ads are disabled when the delay ends or if the type is null.
            if (!FeatApplication.adsDisabled) {
                adType?.let { InterstitialAdManager.getInstance().loadAd(it) }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created and set as the content view before the WebView is added, because
        // the map container is looked up from that layout.
        val inflatedBinding = DialogBinding.inflate(layoutInflater)
        binding = inflatedBinding
        setContentView(inflatedBinding.root)
        utilityApi = NetworkApi.instance
       val wwwebView = findViewById<LinearLayout>(com.elsavan.network.featvpn.R.id.ll_map)
        // WebView construction and setup are wrapped so that any exception leaves webView null;
        // the map container then stays empty and the later null checks skip it.
        try {
            webView = WebView(this)
                .apply { setLayoutParams(ViewGroup.LayoutParams(-1, -1)) }
            val webSettings = webView?.getSettings()
            if (webSettings != null) webSettings.setJavaScriptEnabled(true)
            if (webView != null) webView?.setWebChromeClient(LocalsProgressChromeClient(this))
            if (webView != null) webView?.setWebViewClient(LocalsWebViewClient(this))
        } catch (e: Exception) {
            //do nothing
        }
        webView?.let { wwwebView.addView(it) }
        // The container and the WebView each get their own shared click and touch listeners. The
        // WebView's are attached only if it was created.
        wwwebView.setOnClickListener(MapClickListener.LISTENER_ZERO)
        wwwebView.setOnTouchListener(
            ConsumingTouchListener.FIRST
        )
        if (webView != null) {
            webView?.setOnClickListener (
                MapClickListener.LISTENER_ONE
            )
        }
        if (webView != null) {
            webView?.setOnTouchListener(
                ConsumingTouchListener.SECOND
            )
        }
        // The listener receives the activity itself.
        binding?.buttonLayout?.setOnClickListener(ButtonLayoutClickListener(this))
        // super.onCreate runs last, after the layout, WebView and listeners are in place.
        super.onCreate(savedInstanceState)
    }


    override fun onResume() {

        super.onResume()
    }

    override fun onDestroy() {


        super.onDestroy()
    }
}
