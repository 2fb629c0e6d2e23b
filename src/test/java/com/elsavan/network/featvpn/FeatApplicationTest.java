/*
 * Checks the application start under Robolectric: the first-launch time saved in the vpn_settings
 * MMKV store, the minimum-importance notification channel, the static appContext and deviceId, and
 * the foreground job. Backend.freshProcess and Backend.endProcess run around the test, so static
 * flags such as wentToBackground start from that shared reset.
 */
package com.elsavan.network.featvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import com.elsavan.network.featvpn.splash.SplashActivity;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Backend;

/** Job 1: Android creates FeatApplication and its onCreate runs to its end. */
@RunWith(RobolectricTestRunner.class)
public class FeatApplicationTest {
    @Before
    public void setUp() {
        Backend.freshProcess();
    }

    @After
    public void tearDown() {
        Backend.endProcess();
    }

    @Test
    public void startKeepsTheFirstLaunchTimeAndSetsUpChannelAndListener() {
        FeatApplication app = (FeatApplication) RuntimeEnvironment.getApplication();
        // A reading of 0 means the key is absent, because 0 is the default passed to decodeLong;
        // the assertion below needs a positive stored time.
        long firstLaunch = MMKV.mmkvWithID("vpn_settings").decodeLong("save_time_in_millis", 0);
        assertTrue(firstLaunch > 0);
        NotificationChannel channel = app.getSystemService(NotificationManager.class)
                .getNotificationChannel("COM.NEW.TOOLS.HH.INFO");
        assertNotNull(channel);
        assertEquals(NotificationManager.IMPORTANCE_MIN, channel.getImportance());
        assertEquals(app.getApplicationContext(), FeatApplication.appContext);
        assertNotNull(FeatApplication.deviceId);

        // A later start keeps the first launch time.
        app.onCreate();
        assertEquals(firstLaunch, MMKV.mmkvWithID("vpn_settings").decodeLong("save_time_in_millis", 0));

        // Coming to the foreground runs the foreground job.
        FeatApplication.wentToBackground = true;
        // Setting the flag first lets the test see the foreground job clear it. Setting up
        // SplashActivity brings the app to the foreground.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The flag is cleared asynchronously, so it is polled with Backend.await before the final
        // assertion.
        Backend.await(() -> !FeatApplication.wentToBackground);
        assertFalse(FeatApplication.wentToBackground);
    }
}
