/*
 * Keeps daily show and click counters for each ad position in the MMKV store
 * "position_admob_ads_settings". Each record is a PositionAdsInfo serialized to JSON and keyed by
 * the position's enum name. updateAdsStats adjusts the counters and the day-marker timestamp.
 * canShowAd reads the same record, zeroes the counters once the marker falls on an earlier
 * calendar day, and compares the counters against their limits. Both methods act only on a record
 * that already exists for the position: without one, updateAdsStats writes nothing and canShowAd
 * returns false.
 */
package ads.limit;

import com.alibaba.fastjson.JSON;
import com.elsavan.network.android.admob.bean.AdsCacheData;
import com.elsavan.network.android.admob.bean.PositionAdsInfo;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AdsLimitManager {
    /**
     * 更新本地广告的状态
     * @param position 广告位置
     * @param showTimes 展示次数 -1表示不操作 0表示重置 > 0 表示新增次数
     * @param clickTimes 点击次数 -1表示不操作 0表示重置 > 0 表示新增次数
     * @param showTimeFlag 展示标记时间 -1表示不操作
     */
    public static void updateAdsStats(AdsCacheData.Position position, int showTimes, int clickTimes, long showTimeFlag) {
        // The store ID and the key must match those used in canShowAd, or the two methods see
        // different records.
        MMKV kv = MMKV.mmkvWithID("position_admob_ads_settings");
        String json = kv.decodeString(position.name());
        PositionAdsInfo info = JSON.parseObject(json, PositionAdsInfo.class);
        // A missing key or JSON that parses to null leaves the store untouched, so counts for an
        // unseeded position are silently dropped.
        if (info == null) {
            return;
        }
        // A value of 0 adds nothing here and is then reset by the next check. For example, a
        // stored 3 with clickTimes 2 becomes 5, and with clickTimes 0 becomes 0. Any negative
        // value other than -1 is added as it is.
        if (clickTimes != -1) {
            info.setAdsClickTimes(info.getAdsClickTimes() + clickTimes);
        }
        if (clickTimes == 0) {
            info.setAdsClickTimes(0);
        }
        if (showTimes != -1) {
            info.setAdsShowTimes(info.getAdsShowTimes() + showTimes);
        }
        if (showTimes == 0) {
            info.setAdsShowTimes(0);
        }
        // A flag of 0 is stored as given, and canShowAd treats 0 as "no marker yet".
        if (showTimeFlag != -1) {
            info.setAdsShowTimeFlag(showTimeFlag);
        }
        String object = JSON.toJSONString(info);
        kv.encode(position.name(), object);
    }

    /**
     * 时间戳是否和当前时间是同一天
     */
    public static boolean isSameDay(long ts) {
        // Both instants are reduced to yyyy-MM-dd strings in the default time zone, so only the
        // calendar date counts. For example, 23:59 yesterday and 00:01 today give different
        // strings and the method returns false.
        Date date = new Date(ts);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String day = formatter.format(date);

        // This is simply the current time, formatted the same way as the timestamp.
        Calendar calendar = Calendar.getInstance();
        long ts2 = calendar.getTimeInMillis();
        Date date2 = new Date(ts2);
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String today = formatter2.format(date2);
        if (today.equals(day)) {
            return true;
        }
        return false;
    }

    /**
     * 卡频控规则
     * 返回值
     * @param position 广告位置
     * @return false 不可以展示 true 可以展示
     */
    public static boolean canShowAd(AdsCacheData.Position position) {
        // Any failure while reading, parsing or saving, such as malformed JSON, counts as "cannot
        // show".
        try {
            MMKV kv = MMKV.mmkvWithID("position_admob_ads_settings");
            String json = kv.decodeString(position.name());
            PositionAdsInfo info = JSON.parseObject(json, PositionAdsInfo.class);
            if (info == null) {
                return false;
            }
            int adsClickTimesLimit = info.getAdsClickTimesLimit();
            int adsShowTimesLimit = info.getAdsShowTimesLimit();
            int adsClickTimes = info.getAdsClickTimes();
            int adsShowTimes = info.getAdsShowTimes();
            long adsShowTimeFlag = info.getAdsShowTimeFlag();
            boolean canShow = false;
            // On the first check the marker is stamped with now and the ad is allowed without
            // looking at the limits.
            if (adsShowTimeFlag == 0) {
                Calendar calendar = Calendar.getInstance();
                long showTime = calendar.getTimeInMillis();
                info.setAdsShowTimeFlag(showTime);
                String object = JSON.toJSONString(info);
                kv.encode(position.name(), object);
                canShow = true;
            } else {
                boolean sameDay = isSameDay(adsShowTimeFlag);
                if (sameDay) {
                    // Limits are inclusive: with a show limit of 5, the fifth recorded show blocks
                    // further ads. A limit of 0 blocks every check made on the same day.
                    if (adsClickTimes >= adsClickTimesLimit || adsShowTimes >= adsShowTimesLimit) {
                        canShow = false;
                        info.setCanShow(false);
                        String object = JSON.toJSONString(info);
                        kv.encode(position.name(), object);
                    } else {
                        canShow = true;
                        info.setCanShow(true);
                        String object = JSON.toJSONString(info);
                        kv.encode(position.name(), object);
                    }
                } else {
                    // On the first check of a new day the counters roll over: they are zeroed and
                    // the marker moves to now, so later checks today compare against fresh counts.
                    info.setAdsClickTimes(0);
                    info.setAdsShowTimes(0);
                    canShow = true;
                    info.setCanShow(true);
                    Calendar calendar = Calendar.getInstance();
                    long showTime = calendar.getTimeInMillis();
                    info.setAdsShowTimeFlag(showTime);
                    String object = JSON.toJSONString(info);
                    kv.encode(position.name(), object);
                }
            }
            return canShow;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
