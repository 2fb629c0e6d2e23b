/*
 * Parses the remote configuration with fastjson and acts only when returnStatus is 200. The raw
 * body is kept in the default MMKV store under save_config_json, while limits, country lists and
 * timing values from the nested gen object go to the vpn_settings store and the filter flag to the
 * default store as a Boolean. Exceptions, such as a null body or a missing gen, are caught and
 * printed, and writes made before the failure remain.
 */
package app.ads3

import app.config.Constants
import com.alibaba.fastjson.JSON
import com.android.volley.Response
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV

internal class ConfigResponseListener : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        val responseStr = response as String?
        try {
            LogUtils.d("CONFIG_JSON", responseStr)

            val mmkv = MMKV.mmkvWithID("vpn_settings")
            val json = JSON.parseObject(responseStr)
            val returnStatus = json.getInteger("returnStatus")

            if (returnStatus != null && returnStatus == 200) {
                val currentVersion = Constants.configVersion
                MMKV.defaultMMKV().encode("save_config_json", responseStr)

                val gen = json.getString("gen")
                // gen holds JSON text inside the body, so it is parsed a second time.
                val genJson = JSON.parseObject(gen)

                val countries = genJson.getString("debilitateCountries")
                val whiteList = genJson.getString("contraptionAllowList")
                // getIntValue yields 0 for a missing key, so absent limits and times are stored as
                // 0.
                val clickLimit = genJson.getIntValue("userDailyParamountAdsTickDigit")
                val displayLimit = genJson.getIntValue("userDailyParamountAdsDisplayDigit")
                val disconnectTime = genJson.getIntValue("autoDivideMinute")
                val filterFlow = genJson.getIntValue("localDeputy")
                val refreshAdsTime = genJson.getIntValue("placardReinvigorateTime")

                mmkv.encode("ad_click_limit", clickLimit)
                mmkv.encode("ad_impress_limit", displayLimit)
                mmkv.encode("block_country", countries)
                mmkv.encode("block_white", whiteList)
                mmkv.encode("auto_disconnect_time", disconnectTime)
                mmkv.encode("auto_refresh_ads_time", refreshAdsTime)

                // Only exactly 1 turns the flag on; 0, 2 or a missing value store false.
                val appFilterFlow = filterFlow == 1
                MMKV.defaultMMKV().encode("app_filter_flow", appFilterFlow)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
