/*
 * Writes PositionAdsInfo records straight into the store, calls AdsLimitManager, and reads the
 * records back. store fixes the limits at 3 shows and 2 clicks, so reaching either count refuses
 * the position. A record whose day flag is stale should instead be reset and allowed.
 */
package ads.limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.elsavan.network.android.admob.bean.AdsCacheData.Position;
import com.elsavan.network.android.admob.bean.PositionAdsInfo;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 20: per-position daily show and click limits in "position_admob_ads_settings". */
@RunWith(RobolectricTestRunner.class)
public class AdsLimitManagerTest {
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Overwrites the whole record for the position as JSON keyed by the enum name.
     */
    private static void store(Position position, int shows, int clicks, long flag) {
        PositionAdsInfo info = new PositionAdsInfo();
        info.setAdsShowTimesLimit(3);
        info.setAdsClickTimesLimit(2);
        info.setAdsShowTimes(shows);
        info.setAdsClickTimes(clicks);
        info.setAdsShowTimeFlag(flag);
        MMKV.mmkvWithID("position_admob_ads_settings").encode(position.name(), JSON.toJSONString(info));
    }

    private static PositionAdsInfo read(Position position) {
        return JSON.parseObject(MMKV.mmkvWithID("position_admob_ads_settings").decodeString(position.name()),
                PositionAdsInfo.class);
    }

    @Test
    public void dailyLimitsRefuseAndResetTheNextDay() {
        long now = System.currentTimeMillis();
        // Shows 2 < 3 and clicks 1 < 2, so the position is allowed, and the allowed state is also
        // written into the record.
        store(Position.INNER_CONNECTED, 2, 1, now);
        assertTrue(AdsLimitManager.canShowAd(Position.INNER_CONNECTED));
        assertTrue(read(Position.INNER_CONNECTED).isCanShow());

        // Shows 3 equal the limit, so the position is refused.
        store(Position.INNER_CONNECTED, 3, 0, now);
        assertFalse(AdsLimitManager.canShowAd(Position.INNER_CONNECTED));
        assertFalse(read(Position.INNER_CONNECTED).isCanShow());
        // Clicks 2 equal the click limit, which refuses the position on their own while shows are
        // at 0.
        store(Position.INNER_DISCONNECT, 0, 2, now);
        assertFalse(AdsLimitManager.canShowAd(Position.INNER_DISCONNECT));

        // A flag two days old is a past day: the counters go back to 0 and the flag moves to
        // today, so even 3/2 is allowed.
        store(Position.INNER_BACK, 3, 2, now - 2 * DAY);
        assertTrue(AdsLimitManager.canShowAd(Position.INNER_BACK));
        PositionAdsInfo reset = read(Position.INNER_BACK);
        assertEquals(0, reset.getAdsShowTimes());
        assertEquals(0, reset.getAdsClickTimes());
        assertTrue(AdsLimitManager.isSameDay(reset.getAdsShowTimeFlag()));

        // A flag of 0 also counts as a past day, so 9/9 is allowed and the flag is replaced.
        store(Position.NATIVE_HOME, 9, 9, 0);
        assertTrue(AdsLimitManager.canShowAd(Position.NATIVE_HOME));
        assertTrue(read(Position.NATIVE_HOME).getAdsShowTimeFlag() > 0);

        // No MAPSAD record is written here, and a position without a record is refused.
        assertFalse(AdsLimitManager.canShowAd(Position.MAPSAD));
    }

    @Test
    public void statsUpdatesAddResetAndKeep() {
        store(Position.INNER_BACK, 2, 1, 5L);
        // Shows are added (2 + 3 = 5), and -1 leaves clicks and the flag as stored.
        AdsLimitManager.updateAdsStats(Position.INNER_BACK, 3, -1, -1);
        PositionAdsInfo info = read(Position.INNER_BACK);
        assertEquals(5, info.getAdsShowTimes());
        assertEquals(1, info.getAdsClickTimes());
        assertEquals(5L, info.getAdsShowTimeFlag());

        // A show value of 0 sets shows to 0, clicks add 1 (1 + 1 = 2), and 42 replaces the flag 5.
        AdsLimitManager.updateAdsStats(Position.INNER_BACK, 0, 1, 42L);
        info = read(Position.INNER_BACK);
        assertEquals(0, info.getAdsShowTimes());
        assertEquals(2, info.getAdsClickTimes());
        assertEquals(42L, info.getAdsShowTimeFlag());

        // Updating a position with no record writes nothing; it does not create one.
        AdsLimitManager.updateAdsStats(Position.MAPSAD, 1, 1, 1L);
        assertEquals(null, MMKV.mmkvWithID("position_admob_ads_settings").decodeString(Position.MAPSAD.name()));
    }
}
