/*
 * Volley error callbacks as four fixed instances, each picking its branch by id. Ids 0, 2 and 3
 * only log the failure's message under their own tag. Id 1 handles a failed app-config request: it
 * falls back to a config JSON saved earlier in the default MMKV store and copies its limits into
 * stored settings.
 */
package app.ads3;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mmkv.MMKV;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigErrorListener implements Response.ErrorListener {
    public static final ConfigErrorListener localInfo = new ConfigErrorListener(0);
    public static final ConfigErrorListener config = new ConfigErrorListener(1);
    public static final ConfigErrorListener adsError = new ConfigErrorListener(2);
    public static final ConfigErrorListener peersInfo = new ConfigErrorListener(3);
    public final int id;

    public ConfigErrorListener(int id) {
        this.id = id;

    }
    public final void onErrorResponse(VolleyError error) {
        switch (id) {
            case 0:
                LogUtils.d("LOCAL_INFO_ERROR", Intrinsics.stringPlus(error.getMessage(),""));

                break;
            case 1:
                MMKV settings = MMKV.defaultMMKV();
                // "NULL" is the default when nothing was saved. The comparison below ignores case,
                // so a stored "null" in any letter case also counts as absent.
                String save_config_json = settings.decodeString("save_config_json", "NULL");
                String nullString = "NULL";
                boolean realBool =true;
                boolean bool = StringsKt.equals(nullString, save_config_json, realBool);
                if (!bool) {
                    try {
                        // Ad limits and country lists go to the "vpn_settings" store, but the
                        // filter flag below goes to the default store.
                        MMKV newSETT = MMKV.mmkvWithID("vpn_settings");
                        JSONObject json = JSON.parseObject(save_config_json);
                        Integer status = json.getInteger("status");
                        int realInt = 200;
                        if (status != null) {
                            int expectedStatus = realInt;
                            // Only a saved reply with status 200 is applied; any other or missing
                            // status leaves every stored setting unchanged.
                            if (status == expectedStatus) {
                                // The "gen" field is read as text and parsed again into its own
                                // object.
                                JSONObject genJson = JSON.parseObject(json.getString("gen"));
                                String blocked = genJson.getString("debilitateCountries");
                                String whitelist = genJson.getString("contraptionAllowList");
                                // getIntValue yields 0 for a missing key, so an absent limit is
                                // stored as 0 rather than skipped.
                                int maxAdClick = genJson.getIntValue("userDailyParamountAdsTickDigit");
                                int maxAdImpression = genJson.getIntValue("userDailyParamountAdsDisplayDigit");
                                int diskAlertTime = genJson.getIntValue("autoDivideMinute");
                                int isLocalStatus = genJson.getIntValue("localDeputy");
                                int adsRefresh = genJson.getIntValue("placardReinvigorateTime");
                                boolean filterFlow = false;
                                // Only the value 1 turns the filter on; any other number,
                                // including a missing 0, stores false.
                                if (isLocalStatus == 1) {
                                    filterFlow = true;
                                }

                                settings.encode("app_filter_flow", filterFlow);
                                newSETT.encode("ad_click_limit", maxAdClick);
                                newSETT.encode("ad_impress_limit", maxAdImpression);
                                newSETT.encode("block_country", blocked);
                                newSETT.encode("block_white", whitelist);
                                newSETT.encode("auto_disconnect_time", diskAlertTime);
                                newSETT.encode("auto_refresh_ads_time", adsRefresh);

                            }
                        }
                    } catch (Exception e) {

                        // A parse failure throws before the first encode call, so the settings
                        // stored earlier stay as they were.
                        e.printStackTrace();
                    }
                }
                break;
            case 2:

                LogUtils.d("ADS_ERROR", Intrinsics.stringPlus("---",error.getMessage()));

                break;
            default:
                String msg = error.getMessage();
                LogUtils.d("PEERSINFO_JSON_error", Intrinsics.stringPlus(msg,""));
        }



    }
}
