/*
 * Handles the ad configuration response body as a JSON string. When "status" is 200 and
 * "information" parses to a non-empty AdsInfo list, it caches the raw body under "wave_ads_config"
 * and replaces AdsCacheData.adsInfoList. It then sends SUCCESS through ConfigNotifier, which leads
 * to AdsConfigManager.refreshAdsConfig, and reports a one-time save event. Any other outcome
 * leaves earlier data in place and sends no notification.
 */
package app.ads2

import android.content.Context
import com.alibaba.fastjson.JSON
import com.android.volley.Response
import com.blankj.utilcode.util.LogUtils
import com.elsavan.network.android.admob.bean.AdsCacheData
import com.elsavan.network.android.admob.bean.AdsInfo
import app.ads.listener.AdResultListener
import app.network.ACache
import app.report.EventReporter
import notifier.ConfigNotifier

class AdsConfigResponse(@JvmField val context: Context) : Response.Listener<Any?> {
    override fun onResponse(response: Any?) {
        // A null or non-String response fails this cast outside the try, so that exception is not
        // caught here.
        val body = response as String
        try {
            //解析完成广告配置回调
            LogUtils.d("ADS_INFO_JSON", body + "")
            val bodyJSONObj =
                JSON.parseObject(body)
            var isGetConfig = false
            val status = bodyJSONObj.getInteger("status")
            // A missing status or any value other than 200 skips caching and notification.
            isGetConfig = null != status && status == 200
            if (isGetConfig) {
                val adsInfoList =
                    JSON.parseArray(
                        bodyJSONObj.getString("information"),
                        AdsInfo::class.java
                    )
                if (null != adsInfoList && adsInfoList.isNotEmpty()) {
                    //缓存当前配置
                    val aCache =
                        ACache.getInstance(context)
                    // The expiry argument works out to 1 * 60 * 60 = 3600.
                    aCache.put(
                        "wave_ads_config",
                        body,
                        1 * 60 * 60
                    )

                    //AdsInfos存储到内存换成
                    AdsCacheData.adsInfoList = ArrayList<AdsInfo>(adsInfoList)

                    //向外 通知当前配置结果
                    ConfigNotifier.notifyState(AdResultListener.AdResultCode.SUCCESS)

                    //广告配置保存成功
                    EventReporter.getInstance()
                        .reportOnce(context, "key_save_ads", "config_ads")
                }
            }
        } catch (e: Exception) {
            // Any JSON error is printed and dropped, so no SUCCESS is sent and the earlier
            // configuration stays active.
            e.printStackTrace()
        }
    }
}
