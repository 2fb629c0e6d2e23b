package app.device;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.elsavan.base.lib4main.BaseApplication;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads3.ServerConfig;
import app.config.SessionState;
import app.network.AppInfo;

/**
 * The device's id, the headers every request sends and the body of the token request.
 */
public class DeviceInfo {
    /** A stable id for this install (utilcode keeps it once made). */
    public static String getDeviceId(Context ctx) {
        return DeviceUtils.getUniqueDeviceId();
    }

    /** The advertising id needs Google Play services, which this build has none of. */
    public static String getGoogleAdId(Context ctx) {
        return "";
    }

    public static Map<String, String> getHeaders() {
        Context ctx = BaseApplication.applicationContext;
        Map<String, String> headers = new HashMap<>();
        headers.put("token", SessionState.tokenInfo == null || SessionState.tokenInfo.getToken() == null
                ? "" : SessionState.tokenInfo.getToken());
        headers.put("appId", ServerConfig.clientKey);
        headers.put("deviceId", getDeviceId(ctx));
        headers.put("version", AppInfo.getVersionName(ctx));
        headers.put("lang", Locale.getDefault().getLanguage());
        return headers;
    }

    /** What the token request sends, before it is enciphered. */
    public static Object params() {
        Context ctx = BaseApplication.applicationContext;
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", getDeviceId(ctx));
        params.put("appId", ServerConfig.clientKey);
        params.put("version", AppInfo.getVersionName(ctx));
        params.put("os", "Android " + Build.VERSION.RELEASE);
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("country", AppInfo.getCountry(ctx));
        return params;
    }
}
