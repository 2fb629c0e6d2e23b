/*
 * Tests the home screen MainAd against the test backend: a connect reaching CONNECTED and opening
 * the report, and a disconnect through the stop dialog. It also covers a connect that fails on a
 * node without an id, one that never connects and times out, the drawer items, and pressing back
 * twice to exit. setUp keeps the BackendServer from Backend.freshProcess so tests can inspect its
 * recorded request paths and events. Connection state is read from FeatApplication's static fields
 * and from the connection_data MMKV store.
 */
package com.elsavan.network.featvpn.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import app.config.SessionState;
import com.elsavan.network.featvpn.FeatApplication;
import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.activites.ConnectReportsActivity;
import com.elsavan.network.featvpn.activites.ErrorActivity;
import com.elsavan.network.featvpn.core.FeatVPNService;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import java.util.concurrent.TimeUnit;
import android.view.KeyEvent;
import com.elsavan.network.featvpn.activites.AboutActivity;
import com.elsavan.network.featvpn.activites.ChooseActivity;
import com.elsavan.network.featvpn.activites.LocalsActivity;
import com.elsavan.network.featvpn.activites.WebActivity;
import stubserver.BackendServer;
import testsupport.Backend;

/** Jobs 7, 8 and 9: connect, a failed connect, disconnect, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MainAdTest {
    private BackendServer server;
    private MainAd home;

    @Before
    public void setUp() {
        server = Backend.freshProcess();
        home = Backend.launchHome();
    }

    @After
    public void tearDown() {
        Backend.endProcess();
    }

    /** The next start of that screen, by home itself or (utilcode's way) by the application. */
    private Intent startedActivity(Class<?> type) {
        // Drains home's queue first, then the application's, and returns the first intent whose
        // component matches the class. Intents passed over are consumed, so a later call for
        // another screen will not see them.
        for (org.robolectric.shadows.ShadowContextWrapper starter
                : new org.robolectric.shadows.ShadowContextWrapper[] {shadowOf(home), shadowOf(RuntimeEnvironment.getApplication())}) {
            Intent intent;
            while ((intent = starter.getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    return intent;
                }
            }
        }
        return null;
    }

    @Test
    public void connectReachesConnectedAndOpensTheReport() {
        home.findViewById(R.id.fl_main_connect_icon).performClick();
        // The click moves the state to CONNECTING at once. CONNECTED is only reached later, so it
        // is awaited.
        assertEquals(SessionState.ConnectionState.CONNECTING, FeatApplication.connectionState);
        Backend.await(() -> FeatApplication.vpnConnected);
        assertEquals(SessionState.ConnectionState.CONNECTED, FeatApplication.connectionState);
        assertEquals("127.0.0.2", MMKV.mmkvWithID("connection_data").decodeString("serverIp"));
        assertEquals(home.getString(R.string.string_main_connected),
                ((TextView) home.findViewById(R.id.tv_connect_tips)).getText().toString());
        Application app = RuntimeEnvironment.getApplication();
        // The connect queues the FeatVPNService start on the application.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(FeatVPNService.class.getName(), service.getComponent().getClassName());
        assertNotNull(startedActivity(ConnectReportsActivity.class));
        // The backend must have received the getInformation request during the connect.
        assertTrue(server.requests.stream().anyMatch(p -> p.endsWith("/proxyserver/getInformation")));
    }

    @Test
    public void disconnectThroughTheStopDialogStopsTheVpn() {
        home.findViewById(R.id.fl_main_connect_icon).performClick();
        Backend.await(() -> FeatApplication.vpnConnected);
        shadowOf(home).getNextStartedActivity();
        // A second click while connected opens the stop dialog. OK then disconnects before the
        // assertions run.
        home.findViewById(R.id.fl_main_connect_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals(SessionState.ConnectionState.DISCONNECTED, FeatApplication.connectionState);
        assertFalse(FeatApplication.vpnConnected);
        assertEquals(home.getString(R.string.string_main_tap_connect),
                ((TextView) home.findViewById(R.id.tv_connect_tips)).getText().toString());
        assertNotNull(startedActivity(ConnectReportsActivity.class));
    }

    @Test
    public void nodeWithoutAnIdIsALinkErrorAndOpensTheErrorScreen() {
        // With no id the attempt is a link error. The error screen then gets
        // extra_failed_show_type false, while true selects the connect-failed message.
        MMKV.mmkvWithID("connection_data").remove("id");
        home.findViewById(R.id.fl_main_connect_icon).performClick();
        Backend.await(() -> FeatApplication.connectionState == SessionState.ConnectionState.DISCONNECTED);
        Intent error = startedActivity(ErrorActivity.class);
        assertNotNull(error);
        assertFalse(error.getBooleanExtra("extra_failed_show_type", true));
        // The attempt is over: the server row opens the list at once.
        home.findViewById(R.id.rl_server).performClick();
        assertNotNull(startedActivity(ChooseActivity.class));
    }

    @Test
    public void attemptThatNeverConnectsTimesOutAfterSixtySeconds() {
        // An unknown id keeps the attempt waiting after getInformation, so the 60-second limit is
        // what ends it.
        MMKV.mmkvWithID("connection_data").encode("id", "no-such-node");
        home.findViewById(R.id.fl_main_connect_icon).performClick();
        Backend.await(() -> server.requests.stream().anyMatch(p -> p.endsWith("/proxyserver/getInformation")));
        assertEquals(SessionState.ConnectionState.CONNECTING, FeatApplication.connectionState);
        // 61 simulated seconds pass the limit. The attempt ends DISCONNECTED, opens the error
        // screen and reports a connect_status event with returnStatus 3 and a crashReason starting
        // with CONNECT_TIME_OUT.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(SessionState.ConnectionState.DISCONNECTED, FeatApplication.connectionState);
        assertNotNull(startedActivity(ErrorActivity.class));
        Backend.await(() -> server.events.stream().anyMatch(e -> "connect_status".equals(e.get("happeningTitle"))
                && "3".equals(e.get("returnStatus"))
                && String.valueOf(e.get("crashReason")).startsWith("CONNECT_TIME_OUT")));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        home.findViewById(R.id.ll_about).performClick();
        assertNotNull(startedActivity(AboutActivity.class));
        home.findViewById(R.id.ll_privacy).performClick();
        // The privacy item passes its page to WebActivity in the intent_url extra.
        assertEquals("https://policy.example/privacyPolicy.html",
                startedActivity(WebActivity.class).getStringExtra("intent_url"));
        home.findViewById(R.id.ll_speed_test).performClick();
        // The speed test item opens ChooseActivity with run_speed_test true.
        assertTrue(startedActivity(ChooseActivity.class).getBooleanExtra("run_speed_test", false));
        home.findViewById(R.id.ll_map).performClick();
        assertNotNull(startedActivity(LocalsActivity.class));
        // Share starts a chooser on the application, wrapping an intent whose EXTRA_TEXT is the
        // share string.
        home.findViewById(R.id.ll_share).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(home.getString(R.string.string_main_share_text), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backTwiceWithinTwoAndAHalfSecondsLeaves() {
        // The same event is sent twice with no clock advance between, so the second press falls
        // inside the window. The first press only shows the exit toast.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(home.isFinishing());
        assertEquals("Click Back again to exit the app", ShadowToast.getTextOfLatestToast());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }
}
