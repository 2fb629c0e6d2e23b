/*
 * Tests FeatVPNService, the session service a home-screen connect starts. It checks the foreground
 * notification, the per-second duration and traffic shown on home, the countdown timer restarted
 * by the update broadcast, and the alarm that ends the session. setUp connects through home, has
 * Robolectric create the service from the queued intent, and waits for countDownTimer, so each
 * test begins with a live timer. Received traffic is changed by writing ShadowTrafficStats'
 * totalRxBytes through reflection.
 */
package com.elsavan.network.featvpn.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;
import android.widget.TextView;
import app.config.SessionState;
import com.elsavan.network.featvpn.FeatApplication;
import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.main.MainAd;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTrafficStats;
import testsupport.Backend;

/** Jobs 10 and 11, and job 7's notification: the session service a connection starts. */
@RunWith(RobolectricTestRunner.class)
public class FeatVPNServiceTest {
    private MainAd home;
    private FeatVPNService service;

    @Before
    public void setUp() {
        Backend.freshProcess();
        home = Backend.launchHome();
        home.findViewById(R.id.fl_main_connect_icon).performClick();
        Backend.await(() -> FeatApplication.vpnConnected);
        Application app = RuntimeEnvironment.getApplication();
        // The connect queued this service start on the application, not on home.
        Intent started = shadowOf(app).getNextStartedService();
        // Android creates the service that was started.
        service = Robolectric.buildService(FeatVPNService.class, started).create().get();
        // countDownTimer is set asynchronously after create, and the tests read the field
        // directly.
        Backend.await(() -> service.countDownTimer != null);
    }

    @After
    public void tearDown() {
        Backend.endProcess();
    }

    /**
     * The field is static, so null is passed as the target. The long is cast to int to match
     * setInt.
     */
    private static void deviceReceived(long bytes) throws ReflectiveOperationException {
        Field rx = ShadowTrafficStats.class.getDeclaredField("totalRxBytes");
        rx.setAccessible(true);
        rx.setInt(null, (int) bytes);
    }

    @Test
    public void sessionTimeAndTrafficAdvanceOnHome() throws Exception {
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("COM.NEW.TOOLS.HH.INFO", notification.getChannelId());
        assertEquals(home.getString(R.string.string_main_connected),
                notification.extras.getString(Notification.EXTRA_TITLE));

        // After 3 simulated seconds the duration reads 00:00:03. Adding 5 * 1024 received bytes
        // shows 5.0 KB after the next tick. With no new bytes, the tick after shows 0 B, so
        // tv_download is the amount per tick, not a total.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("00:00:03", ((TextView) home.findViewById(R.id.tv_duration)).getText().toString());
        deviceReceived(TrafficStats.getTotalRxBytes() + 5 * 1024);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("5.0 KB", ((TextView) home.findViewById(R.id.tv_download)).getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:00:05", ((TextView) home.findViewById(R.id.tv_duration)).getText().toString());
        assertEquals("00:00:05", ((TextView) home.findViewById(R.id.tv_connect_time)).getText().toString());
        assertEquals("0 B", ((TextView) home.findViewById(R.id.tv_download)).getText().toString());

        // The connect_stop broadcast makes the service drop its timer, leaving the field null.
        home.sendBroadcast(new Intent("connect_stop"));
        ShadowLooper.idleMainLooper();
        assertNull(service.countDownTimer);
    }

    @Test
    public void sessionUpdatesStopTheTimerThenStartANewOne() {
        android.os.CountDownTimer first = service.countDownTimer;
        // The update broadcast is limited to this package. The first one stops the timer and nulls
        // it, and the second starts a new CountDownTimer instance.
        Intent update = new Intent("update_connect_info_broadcast").setPackage(home.getPackageName());
        home.sendBroadcast(update);
        ShadowLooper.idleMainLooper();
        assertNull(service.countDownTimer);
        home.sendBroadcast(update);
        ShadowLooper.idleMainLooper();
        assertNotNull(service.countDownTimer);
        assertTrue(first != service.countDownTimer);
    }

    @Test
    public void alarmAfterTheConfiguredMinutesDisconnects() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) service.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        // Rounds the time left to the alarm to whole minutes. For example, 3,599,500 ms gives
        // 59.99, which rounds to 60.
        long minutes = Math.round((alarm.getTriggerAtMs() - System.currentTimeMillis()) / 60000.0);
        assertEquals(60, minutes);

        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 10011 is posted while connected and must be gone once the alarm fires.
        assertNotNull(shadowOf(notifications).getNotification(10011));
        // Firing the alarm disconnects, resets home's tip text, stops the service and removes that
        // notification.
        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        assertEquals(SessionState.ConnectionState.DISCONNECTED, FeatApplication.connectionState);
        assertEquals(home.getString(R.string.string_main_tap_connect),
                ((TextView) home.findViewById(R.id.tv_connect_tips)).getText().toString());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(shadowOf(notifications).getNotification(10011));
    }
}
