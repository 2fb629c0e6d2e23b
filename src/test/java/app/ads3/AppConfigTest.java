/*
 * Runs the config fetch task against the local backend and checks the values it writes to
 * vpn_settings and to the default MMKV store. The second test shows that when the new fetch gives
 * nothing usable, the JSON an earlier fetch saved under save_config_json is applied instead.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendServer;
import testsupport.Backend;

/** Job 3: the app config from the server lands in "vpn_settings". */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.freshProcess();
    }

    @After
    public void tearDown() {
        Backend.endProcess();
    }

    @Test
    public void configFetchStoresLimitsAndTimes() {
        // The write lands later. The test polls until auto_disconnect_time differs from the -1
        // default passed to decodeInt, and only then reads the other keys.
        ConfigFetchTask.fetchConfig.run();
        MMKV settings = MMKV.mmkvWithID("vpn_settings");
        Backend.await(() -> settings.decodeInt("auto_disconnect_time", -1) != -1);
        assertEquals(5, settings.decodeInt("ad_click_limit", -1));
        assertEquals(30, settings.decodeInt("ad_impress_limit", -1));
        assertEquals(60, settings.decodeInt("auto_disconnect_time", -1));
        assertEquals(45, settings.decodeInt("auto_refresh_ads_time", -1));
        assertEquals("CN,IR", settings.decodeString("block_country"));
        assertTrue(MMKV.defaultMMKV().decodeBool("app_filter_flow", false));
        // The config request is index 1 because the token request goes out before it.
        assertTrue(server.requests.get(1).endsWith("/appsconfig"));
    }

    @Test
    public void failedFetchFallsBackToTheSavedConfig() {
        ConfigFetchTask.fetchConfig.run();
        // The first fetch saves its answer under save_config_json.
        Backend.await(() -> MMKV.defaultMMKV().decodeString("save_config_json") != null);
        // The saved JSON is overwritten with values the server would not give: autoDivideMinute 15
        // should land as auto_disconnect_time, userDailyParamountAdsTickDigit 7 as ad_click_limit,
        // and localDeputy 0 as app_filter_flow false.
        MMKV.defaultMMKV().encode("save_config_json", "{\"returnStatus\":200,\"status\":200,"
                + "\"gen\":{\"userDailyParamountAdsTickDigit\":7,\"autoDivideMinute\":15,\"localDeputy\":0}}");
        // After restart(null) the fetch's answer is not used, which leaves the saved JSON as the
        // source of 15 and 7.
        Backend.restart(null);
        try {
            ConfigFetchTask.fetchConfig.run();
            MMKV settings = MMKV.mmkvWithID("vpn_settings");
            Backend.await(() -> settings.decodeInt("auto_disconnect_time", -1) == 15);
            assertEquals(7, settings.decodeInt("ad_click_limit", -1));
            assertEquals(false, MMKV.defaultMMKV().decodeBool("app_filter_flow", true));
        } finally {
            // The backend is restored with its usual secret for the tests that follow.
            Backend.restart(Backend.SECRET);
        }
    }
}
