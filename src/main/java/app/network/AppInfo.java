package app.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

/**
 * App and locale facts sent with reports.
 */
public class AppInfo {
    /** The country of the device's locale, e.g. "US". */
    public static String getCountry(Context ctx) {
        return Locale.getDefault().getCountry();
    }

    /** The country of the network the device is on, or the locale's when there is none. */
    public static String getRegion(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm == null ? null : tm.getNetworkCountryIso();
        return iso == null || iso.isEmpty() ? getCountry(ctx) : iso.toUpperCase(Locale.US);
    }

    public static String getVersionName(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The first launch time that FeatApplication keeps in "vpn_settings". */
    public static long getFixDate() {
        return MMKV.mmkvWithID("vpn_settings").decodeLong("save_time_in_millis", 0);
    }
}
