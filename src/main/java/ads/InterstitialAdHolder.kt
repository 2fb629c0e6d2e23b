/*
 * Pairs a MyInterstitialAd with the log tag its callbacks use.
 */
package ads

import com.elsavan.network.android.admob.bean.MyInterstitialAd

class InterstitialAdHolder(val ad: MyInterstitialAd) {
    val tag = "ADS_I"

}
