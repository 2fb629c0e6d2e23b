/*
 * Holds the shared result of the latest refreshAdsConfig pass: the list of enabled position
 * numbers and each one's AdsInfo, keyed by the position number as a string. getInstance creates
 * the single instance lazily with double-checked locking. Both collections are unsynchronized
 * containers that refreshAdsConfig clears and refills.
 */
package app.ads2

import com.elsavan.network.android.admob.bean.AdsInfo

//------------------------------------------------
//---------------- 广告位配置缓存 ---------------
//------------------------------------------------
open class AdsPositionCache {

    companion object InstanceHolder {
        @JvmField
        @Volatile
        var instance: AdsPositionCache? = null

        fun getInstance(): AdsPositionCache {
            var cache = instance
            if (cache == null) {
                synchronized(this) {
                    cache = instance
                    if (cache == null) {
                        cache = AdsPositionCache()
                        instance = cache
                    }
                }
            }
            return cache!!
        }
    }
    @JvmField
    var positions = ArrayList<Int>()
    /**
     * LinkedHashMap keeps entries in configuration order.
     */
    @JvmField
    val adsInfoByKey: MutableMap<String, AdsInfo> = LinkedHashMap<String, AdsInfo>()
}
