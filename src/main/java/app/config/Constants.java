package app.config;

import com.tencent.mmkv.MMKV;

public class Constants {
    public static int configVersion;

    /** Server clock minus device clock in ms, as the token response last measured it. */
    public static long getTimeOffset() {
        return MMKV.defaultMMKV().decodeLong("difference_time", 0);
    }
}
