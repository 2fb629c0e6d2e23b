/*
 * Rebuilds the ad settings for each position from AdsCacheData.adsInfoList after a configuration
 * has been loaded. For each entry marked for display, it records the position in AdsPositionCache.
 * It then merges the saved show and click counters from the "position_admob_ads_settings" MMKV
 * store into a fresh PositionAdsInfo and writes that back. It also places the ad unit id into an
 * AdCachePosition slot chosen by ad type and position. Positions not enabled in this pass are then
 * deleted from that store, stateListener is removed from ConfigNotifier, and FINISH is broadcast;
 * ConfigStateListener calls refreshAdsConfig on a SUCCESS result.
 */
package app.ads2

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.elsavan.network.android.admob.bean.AdsCacheData
import com.elsavan.network.android.admob.bean.AdsCacheData.AdCachePosition
import com.elsavan.network.android.admob.bean.AdsCacheData.AdSource
import com.elsavan.network.android.admob.bean.AdsCacheData.AdType
import com.elsavan.network.android.admob.bean.AdsCacheData.Position
import com.elsavan.network.android.admob.bean.PositionAdsInfo
import com.tencent.mmkv.MMKV
import app.ads.listener.AdResultListener
import notifier.ConfigNotifier

class AdsConfigManager private constructor() {

    companion object InstanceHolder {
        @JvmField
        @Volatile
        var instance: AdsConfigManager? = null

        /**
         * Double-checked lazy creation: the volatile field is read once outside the lock and again
         * inside it, so callers racing on first use still end up sharing one manager.
         */
        fun getInstance(): AdsConfigManager {
            var manager = instance
            if (manager == null) {
                synchronized(this) {
                    manager = instance
                    if (manager == null) {
                        manager = AdsConfigManager()
                        instance = manager
                    }
                }
            }
            return manager!!
        }
    }
    /**
     * The listener holds this manager, and refreshAdsConfig removes this exact object from
     * ConfigNotifier.listeners, so its identity has to stay stable.
     */
    @JvmField
    val stateListener = ConfigStateListener(this)

    fun refreshAdsConfig() {
        val adsInfoList = AdsCacheData.adsInfoList
        // On an empty list nothing is cleared or deleted and FINISH is never sent, so the previous
        // cache and stored settings stay as they were.
        if (!adsInfoList.isEmpty()) {
            val adsPositionCache = AdsPositionCache.getInstance()
            // Both caches are emptied before the loop, so positions dropped from the new
            // configuration do not linger in memory.
            adsPositionCache.positions.clear()
            adsPositionCache.adsInfoByKey.clear()
            for (adsInfo in AdsCacheData.adsInfoList) {
                val adsPosition = adsInfo.adsPosition
                LogUtils.d("ADS_INFO_LIST", adsInfo.toString())
                // Any isShow value other than 1 skips the entry entirely, so its position later
                // counts as unused and its stored settings are removed.
                if (adsInfo.getIsShow() == 1) {
                    adsPositionCache.positions.add(adsPosition)
                    val adsType = adsInfo.adsType
                    // The source is fixed to ADMOB and is only used in the log line below.
                    val adsSource = AdSource.ADMOB
                    val positionAdsInfo = PositionAdsInfo()
                    positionAdsInfo.adsId = adsInfo.adsId
                    positionAdsInfo.adsType = adsType
                    positionAdsInfo.adsPosition = adsPosition
                    positionAdsInfo.adButtonStatus = adsInfo.adButtonStatus
                    positionAdsInfo.adsShowTimesLimit = adsInfo.maxShowNum
                    positionAdsInfo.adsClickTimesLimit = adsInfo.maxClickNum
                    // Limits come from the new server entry, while counters and flags carry over
                    // from the copy stored under the position name. A parse or storage exception
                    // is only printed, and the entry is still cached and routed below.
                    try {
                        val posiAdsInfoMMKV =
                            MMKV.mmkvWithID("position_admob_ads_settings")
                        val localPosiAdsInfo = JSON.parseObject(
                            posiAdsInfoMMKV.decodeString(
                                Position.getNameByValue(
                                    adsPosition
                                )
                            ), PositionAdsInfo::class.java
                        )
                        if (null != localPosiAdsInfo) {
                            positionAdsInfo.adsShowTimes = localPosiAdsInfo.adsShowTimes
                            positionAdsInfo.adsClickTimes = localPosiAdsInfo.adsClickTimes
                            positionAdsInfo.isCanShow = localPosiAdsInfo.isCanShow
                            positionAdsInfo.adsShowTimeFlag = localPosiAdsInfo.adsShowTimeFlag
                        }
                        //保存更新
                        val positionAdsInfoStr = JSON.toJSONString(positionAdsInfo)
                        posiAdsInfoMMKV.encode(
                            Position.getNameByValue(adsPosition),
                            positionAdsInfoStr
                        )
                        LogUtils.d(
                            "ADS_POSITION_CONFIG",
                            "-----" + Position.getNameByValue(adsPosition) + " --- " + adsSource.name + " --- " + positionAdsInfoStr
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The key is the position number as text, e.g. position 3 is stored under "3".
                    adsPositionCache.adsInfoByKey[adsPosition.toString()] = adsInfo
                    val adsId =
                        if (!TextUtils.isEmpty(adsInfo.adsId)) adsInfo.adsId else ""
                    val adsTypeConfig = adsInfo.getAdsType()
                    // Interstitials at INNER_CONNECTED, INNER_DISCONNECT or ENTERRESULTAD go to
                    // INTERSTITIAL4C, and every other interstitial goes to INTERSTITIAL4DC; when
                    // several entries share a slot, the last one in list order wins.
                    if (null != AdType.INTERSTITIAL.getValue() && adsTypeConfig == AdType.INTERSTITIAL.getValue()) {
                        if (null != Position.INNER_CONNECTED.value && adsPosition == Position.INNER_CONNECTED.value
                            || null != Position.INNER_DISCONNECT.value && adsPosition == Position.INNER_DISCONNECT.value
                            || null != Position.ENTERRESULTAD.value && adsPosition == Position.ENTERRESULTAD.value
                        ) {
                            AdCachePosition.INTERSTITIAL4C.value = adsId
                        } else {
                            AdCachePosition.INTERSTITIAL4DC.value = adsId
                        }
                    } else if (null != AdType.NATIVE.value && adsTypeConfig == AdType.NATIVE.value
                    ) {
                        // Native ads at NATIVE_HOME fill NATIVE4DC and all other native positions
                        // fill NATIVE4C; ad types that are neither interstitial nor native set no
                        // slot.
                        if (null != Position.NATIVE_HOME.value && adsPosition == Position.NATIVE_HOME.value) {
                            AdCachePosition.NATIVE4DC.value = adsId
                        } else {
                            AdCachePosition.NATIVE4C.value = adsId
                        }
                    }
                }
            }
            //收集未启用的广告位
            val allPositions = ArrayList<Int>()
            // Starts from every Position value, so after the enabled positions are removed, only
            // the positions not shown this time remain.
            for (position in Position.values()) {
                allPositions.add(position.value)
            }
            val iterator = adsPositionCache.positions.iterator()
            while (iterator.hasNext()) {
                val enablePosition = iterator.next()
                if (allPositions.contains(enablePosition)) {
                    allPositions.remove(enablePosition)
                }
            }
            //清理无效位置配置
            val posiAdsInfoMMKV = MMKV.mmkvWithID("position_admob_ads_settings")
            // Exceptions are swallowed per position, so one failed removal does not stop cleanup
            // of the rest.
            for (invalidPosition in allPositions) {
                try {
                    posiAdsInfoMMKV.remove(Position.getNameByValue(invalidPosition))
                } catch (e: Exception) {
                }
            }

            //保存完广告聚合代码位配置，向外 通知当前配置结果
            synchronized(ConfigNotifier::class.java) {
                // Done under the ConfigNotifier class lock, so this manager's listener is
                // unregistered before FINISH is announced, and later SUCCESS results no longer
                // trigger a refresh.
                ConfigNotifier.listeners.remove(stateListener)
            }
            ConfigNotifier.notifyState(AdResultListener.AdResultCode.FINISH)
            LogUtils.d("ADS_CONFIG", "GET CONFIG FINISH")
        } else {
            LogUtils.d("ADS_CONFIG", "AdsInfoList为空")
        }
    }
}
