/*
 * Each test starts a fresh process against the local backend server and launches the home screen.
 * It then drives interstitial loads and shows, the home native ad and the connect flow. The tests
 * check the ad cache slots, the per-position records in position_admob_ads_settings, and the
 * events and price reports the server received.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ads.limit.AdsLimitManager;
import android.widget.TextView;
import app.adcache.AdCache;
import com.alibaba.fastjson.JSON;
import com.elsavan.network.android.admob.bean.AdsCacheData.AdCachePosition;
import com.elsavan.network.android.admob.bean.AdsCacheData.AdType;
import com.elsavan.network.android.admob.bean.AdsCacheData.Position;
import com.elsavan.network.android.admob.bean.PositionAdsInfo;
import com.elsavan.network.featvpn.FeatApplication;
import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.main.MainAd;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendServer;
import testsupport.Backend;

/** Jobs 20 to 23: the ad config, interstitials, native ads and paid events, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private BackendServer server;
    private MainAd home;

    @Before
    public void setUp() {
        // The returned server records the events and price reports the tests read.
        server = Backend.freshProcess();
        home = Backend.launchHome();
    }

    @After
    public void tearDown() {
        Backend.endProcess();
    }

    private static PositionAdsInfo record(Position position) {
        return JSON.parseObject(MMKV.mmkvWithID("position_admob_ads_settings").decodeString(position.name()),
                PositionAdsInfo.class);
    }

    @Test
    public void adConfigIsStoredPerPositionWithUnitIds() {
        // The fetched config has set these unit ids on the cache-slot enum entries, and they are
        // read back as their values.
        assertEquals("ca-app-pub-0000000000000000/enter-result", AdCachePosition.INTERSTITIAL4C.getValue());
        assertEquals("ca-app-pub-0000000000000000/maps", AdCachePosition.INTERSTITIAL4DC.getValue());
        assertEquals("ca-app-pub-0000000000000000/native-home", AdCachePosition.NATIVE4DC.getValue());
        assertEquals("ca-app-pub-0000000000000000/native-report", AdCachePosition.NATIVE4C.getValue());
        // Each position's record holds its own limits and unit id; INNER_CONNECTED allows 20 shows
        // and 5 clicks.
        PositionAdsInfo connected = record(Position.INNER_CONNECTED);
        assertEquals(20, connected.getAdsShowTimesLimit());
        assertEquals(5, connected.getAdsClickTimesLimit());
        assertEquals("ca-app-pub-0000000000000000/connected", connected.getAdsId());
    }

    @Test
    public void interstitialLoadsShowsAndCountsUntilItsDailyLimit() {
        InterstitialAdManager manager = InterstitialAdManager.Companion.getInstance();
        // Loading for INNER_BACK fills the INTERSTITIAL4DC slot. await polls until the entry
        // exists and its ad reports isFinish.
        manager.loadAd(AdType.INTERSTITIAL, Position.INNER_BACK, home);
        Backend.await(() -> AdCache.contains(AdCachePosition.INTERSTITIAL4DC)
                && AdCache.getEntry(AdCachePosition.INTERSTITIAL4DC).myInterstitialAd.isFinish());
        // Showing takes the ad out of its slot and adds one show to INNER_BACK's record.
        manager.showAd(Position.INNER_BACK, home, false, null);
        Backend.await(() -> !AdCache.contains(AdCachePosition.INTERSTITIAL4DC));
        assertEquals(1, record(Position.INNER_BACK).getAdsShowTimes());
        assertTrue(MainAd.interstitialShowing);

        // A position at its daily limit is refused outright: neither shown nor failed.
        PositionAdsInfo back = record(Position.INNER_BACK);
        // Setting shows to the stored limit and writing the record back puts INNER_BACK at its cap
        // for the next showAd.
        back.setAdsShowTimes(back.getAdsShowTimesLimit());
        MMKV.mmkvWithID("position_admob_ads_settings").encode(Position.INNER_BACK.name(), JSON.toJSONString(back));
        // The list records which callback fired, so "neither" shows up as an empty list.
        List<String> outcome = new ArrayList<>();
        InterstitialAdManager.ShowCallback callback = new InterstitialAdManager.ShowCallback() {
            @Override
            public void onShow() {
                outcome.add("show");
            }

            @Override
            public void onFail() {
                outcome.add("fail");
            }
        };
        manager.showAd(Position.INNER_BACK, home, false, callback);
        assertTrue(outcome.isEmpty());
        // INNER_DISCONNECT is not held back by a limit here, and its show attempt ends in a single
        // onFail.
        manager.showAd(Position.INNER_DISCONNECT, home, false, callback);
        assertEquals(List.of("fail"), outcome);
    }

    @Test
    public void nativeAdLoadsAndIsBoundIntoTheTemplate() {
        // The home screen loads its native ad on launch; the test waits for
        // MainAd.nativeAdShowing.
        Backend.await(() -> MainAd.nativeAdShowing);
        // The headline view's id comes from the ad template library's resources, not the app's.
        TextView headline = home.findViewById(com.renvetra.android.admob.R.id.primary);
        // The headline carries the native-home unit id, which ties the bound ad to the NATIVE4DC
        // unit.
        assertEquals("Sponsored: ca-app-pub-0000000000000000/native-home", headline.getText().toString());
        assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.home_template).getVisibility());
        // The show count is awaited rather than asserted, since it may be written after the
        // showing flag is set.
        Backend.await(() -> record(Position.NATIVE_HOME).getAdsShowTimes() == 1);
    }

    @Test
    public void paidEventOfAConnectedAdOnAUsNodeSendsThePriceReport() {
        // The click starts the connect flow, and the test waits until the application marks the
        // VPN connected.
        home.findViewById(R.id.fl_main_connect_icon).performClick();
        Backend.await(() -> FeatApplication.vpnConnected);
        // markConnected showed the connected interstitial, which pays.
        Backend.await(() -> !server.prices.isEmpty());
        // The first price report gives zoneAddress as the node address, goods as the currency and
        // advertiseKey as the unit that paid; all values arrive as strings.
        Map<String, String> price = server.prices.get(0);
        assertEquals("127.0.0.2", price.get("zoneAddress"));
        assertEquals("USD", price.get("goods"));
        assertEquals("2500", price.get("adValue"));
        assertEquals("ca-app-pub-0000000000000000/enter-result", price.get("advertiseKey"));
    }

    @Test
    public void frequencyCapKeepsTheSlotAndOtherFailuresFreeIt() {
        InterstitialAdManager manager = InterstitialAdManager.Companion.getInstance();
        // The slot is cleared and the unit id changed before each load, so a new load runs for a
        // unit id the test picks.
        AdCache.remove(AdCachePosition.INTERSTITIAL4DC);
        AdCachePosition.INTERSTITIAL4DC.setValue("ca-app-pub-0000000000000000/frequency-capped");
        manager.loadAd(AdType.INTERSTITIAL, Position.INNER_BACK, home);
        // A frequency-capped result still leaves an entry in the slot, marked isFrequencyCap.
        Backend.await(() -> AdCache.contains(AdCachePosition.INTERSTITIAL4DC)
                && AdCache.getEntry(AdCachePosition.INTERSTITIAL4DC).myInterstitialAd.isFrequencyCap());

        AdCache.remove(AdCachePosition.INTERSTITIAL4DC);
        AdCachePosition.INTERSTITIAL4DC.setValue("ca-app-pub-0000000000000000/no-fill");
        manager.loadAd(AdType.INTERSTITIAL, Position.INNER_BACK, home);
        // A no-fill failure is reported as an ad_load_failed event whose crashReason contains "No
        // fill".
        Backend.await(() -> server.events.stream().anyMatch(e -> "ad_load_failed".equals(e.get("happeningTitle"))
                && String.valueOf(e.get("crashReason")).contains("No fill")));
        // After that failure the slot is empty again, while INNER_BACK's record stays.
        assertNull(AdCache.getEntry(AdCachePosition.INTERSTITIAL4DC));
        assertNotNull(record(Position.INNER_BACK));
    }
}
