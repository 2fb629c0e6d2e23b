/*
 * Tests the launch flow: SplashActivity opening PrivacyActivity on first launch, and agreeing or
 * disagreeing there. It also covers a later launch going to MainAd with the saved node refreshed,
 * the splash interstitial counted on home, and SplashNodeManager's handling of a failed node list.
 * The is_new_user flag in the default MMKV store chooses between the two launch paths. The
 * connection_data store carries the chosen node's id, name and address. setUp keeps the
 * BackendServer so tests can check its recorded events and paths.
 */
package com.elsavan.network.featvpn.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.activites.PrivacyActivity;
import com.elsavan.network.featvpn.main.MainAd;
import com.tencent.mmkv.MMKV;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import stubserver.BackendServer;
import testsupport.Backend;

/** Jobs 4, 5 and 6: the launcher, the first-launch privacy screen, the node list, home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.freshProcess();
    }

    @After
    public void tearDown() {
        Backend.endProcess();
    }

    private Intent nextStarted(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next;
    }

    @Test
    public void firstLaunchAgreeReachesHomeWithTheServersNode() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Idling the looper runs the posted step that starts the privacy screen.
        ShadowLooper.idleMainLooper();
        Intent privacyIntent = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacyIntent.getComponent().getClassName());

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyIntent).setup().get();
        privacy.findViewById(R.id.btn_accept).performClick();
        // Accepting stores is_new_user as false. The true default in decodeBool means an absent
        // key reads as a new user.
        assertFalse(MMKV.defaultMMKV().decodeBool("is_new_user", true));
        assertTrue(privacy.isFinishing());

        // The node list then stores node 1001. Three more simulated seconds let the splash start
        // home.
        Backend.await(() -> "1001".equals(MMKV.mmkvWithID("connection_data").decodeString("id")));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent home = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainAd.class.getName(), home.getComponent().getClassName());
        assertEquals("United States", MMKV.mmkvWithID("connection_data").decodeString("nodeName"));
        // The agreement is reported as a privacy_agree event and saved as key_privacy_agree.
        Backend.await(() -> server.events.stream().anyMatch(e -> "privacy_agree".equals(e.get("happeningTitle"))));
        assertTrue(MMKV.defaultMMKV().decodeBool("key_privacy_agree", false));
    }

    @Test
    public void disagreeClosesEveryScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        Intent privacyIntent = shadowOf(splash.get()).getNextStartedActivity();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyIntent).setup().get();
        // Disagreeing finishes the privacy screen and the splash, and leaves is_new_user
        // unwritten, so it still reads true.
        privacy.findViewById(R.id.tv_3).performClick();
        assertTrue(privacy.isFinishing());
        assertTrue(splash.get().isFinishing());
        assertTrue(MMKV.defaultMMKV().decodeBool("is_new_user", true));
    }

    @Test
    public void laterLaunchGoesHomeKeepingTheSavedNode() {
        MMKV.defaultMMKV().encode("is_new_user", false);
        MMKV.mmkvWithID("connection_data").encode("id", "1003");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.await(() -> "Japan".equals(MMKV.mmkvWithID("connection_data").decodeString("nodeName")));
        Backend.await(() -> splash.isFinishing());
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainAd.class.getName(), home.getComponent().getClassName());
        assertEquals("127.0.0.4", MMKV.mmkvWithID("connection_data").decodeString("nodeIp"));
        // The splash interstitial shows on home once home is created.
        Robolectric.buildActivity(MainAd.class, home).setup();
        // adsShowTimes in the INNER_HOME_SPLASH JSON entry counts showings. A value of 1 shows the
        // interstitial appeared once after home was set up.
        Backend.await(() -> MMKV.mmkvWithID("position_admob_ads_settings").decodeString("INNER_HOME_SPLASH") != null
                && com.alibaba.fastjson.JSON.parseObject(MMKV.mmkvWithID("position_admob_ads_settings")
                .decodeString("INNER_HOME_SPLASH")).getIntValue("adsShowTimes") == 1);
    }

    @Test
    public void nodeListWithAnErrorStateLeavesTheCurrentNode() {
        MMKV.mmkvWithID("connection_data").encode("id", "1002");
        MMKV.mmkvWithID("connection_data").encode("nodeName", "Germany");
        java.util.List<SplashNodeManager.LoadListener.LoadState> results = new java.util.ArrayList<>();
        // Runs the config fetch directly and waits for tokenInfo, so a token exists before the
        // backend is restarted.
        app.ads3.ConfigFetchTask.fetchConfig.run();
        Backend.await(() -> app.config.SessionState.tokenInfo != null);
        // A server that lost its sessions answers the node list with state 40018.
        Backend.restart(Backend.SECRET);
        // Each LoadState reaching the listener is collected. The saved id and name must survive
        // the failed load, and the listing path must have been requested.
        new SplashNodeManager().load(RuntimeEnvironment.getApplication(), results::add);
        Backend.await(() -> !results.isEmpty());
        assertEquals("1002", MMKV.mmkvWithID("connection_data").decodeString("id"));
        assertEquals("Germany", MMKV.mmkvWithID("connection_data").decodeString("nodeName"));
        assertTrue(Backend.server.requests.contains("/central/openapi/app/versions1.0/nodelist/listing"));
        // An answer that does not parse is an error, and only that.
        results.clear();
        // Passes non-JSON text straight to the listener's onResponse. The results must be exactly
        // one ERROR.
        new node.peers.NodeListListener("link", new SplashNodeManager(), results::add).onResponse("<html>");
        assertEquals(java.util.List.of(SplashNodeManager.LoadListener.LoadState.ERROR), results);
    }
}
