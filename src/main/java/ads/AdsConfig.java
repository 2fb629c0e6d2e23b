package ads;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The callback given to MobileAds.initialize at start: it only logs that the SDK is ready.
 */
public class AdsConfig {
    public static final OnInitializationCompleteListener defaultConfig =
            status -> LogUtils.d("ADS_INIT", "complete");
}
