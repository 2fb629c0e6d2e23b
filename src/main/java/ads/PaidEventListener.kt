/*
 * Records the revenue reported for a displayed ad and forwards it for ads marked as connected.
 * Currency, precision type and value are saved on the ad object for every paid event. For
 * connected ads with a non-empty IP, it sends a price report through NetworkApi when the stored
 * node code is "us", then logs the amount as a purchase with the Facebook app events logger.
 */
package ads

import android.text.TextUtils

import app.ads3.NetworkApi
import com.blankj.utilcode.util.LogUtils
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.elsavan.base.lib4main.BaseApplication
import com.tencent.mmkv.MMKV

import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

class PaidEventListener(val holder: InterstitialAdHolder) : OnPaidEventListener {



    override fun onPaidEvent(adValue: AdValue) {
        var nodeIcon =
            MMKV.mmkvWithID("connection_data")
                .decodeString("nodeIcon", "NULL")
        nodeIcon = nodeIcon?.lowercase(Locale.getDefault())
        holder.ad.currency = adValue.currencyCode
        holder.ad.precisionType = adValue.precisionType
        holder.ad.valueMicros = adValue.valueMicros

        if (holder.ad.isConnectedAd) {
            LogUtils.i(holder.tag, "广告PaidEvent--currencyCode--" + adValue.currencyCode)
            LogUtils.i(holder.tag, "广告PaidEvent--precisionType--" + adValue.precisionType)
            LogUtils.i(holder.tag, "广告PaidEvent--valueMicros--" + adValue.valueMicros)
            LogUtils.i(holder.tag, "广告PaidEvent--ip--" + holder.ad.ip)
            // A null or empty IP stops here, so neither the price report nor the Facebook purchase
            // is sent.
            if (TextUtils.isEmpty(holder.ad.ip)) {
                return
            }


            if (nodeIcon.equals("us", ignoreCase = true)) {
                NetworkApi.instance.reportAdPrice(holder.ad.adId,
                    holder.ad.ip,
                    holder.ad.adType.value.toString() + "",
                    holder.ad.currency,
                    holder.ad.precisionType.toString() + "",
                    holder.ad.valueMicros.toString() + "",
                    holder.ad.country)
            }

            val logger = AppEventsLogger.newLogger(BaseApplication.applicationContext)
            // 使用 BigDecimal 处理高精度计算
            val purchaseAmount =
                BigDecimal(adValue.valueMicros).divide(BigDecimal(1000000.0)) // 转换为正确单位
            LogUtils.i(holder.tag, "广告PaidEvent--purchaseAmount--$purchaseAmount")
            // 上报广告收入
            logger.logPurchase(purchaseAmount, Currency.getInstance(adValue.currencyCode))
        }


    }
}
