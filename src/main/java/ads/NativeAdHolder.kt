/*
 * Pairs a MyNativeAd with the log tag used when logging it.
 */
package ads

import com.elsavan.network.android.admob.bean.MyNativeAd

class NativeAdHolder(val ad: MyNativeAd) {
    val tag = "ADS_N"
}
