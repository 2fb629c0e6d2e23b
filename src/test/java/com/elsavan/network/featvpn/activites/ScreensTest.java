/*
 * Exercises the secondary screens with Robolectric: the connection report with live traffic and
 * duration, the error screen's three exits, and the locals screen with its location and map. It
 * also covers the about screen's hidden device id and the web screen. Most screens are built from
 * the intent home queued, which the next helper finds on the application's started-activity queue.
 * The report is reached after a real connect to the test backend. Timed behaviour is driven by
 * idling the main looper for a set number of simulated seconds.
 */
package com.elsavan.network.featvpn.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.device.DeviceInfo;
import app.notify.RoundedBorderTransform;
import com.elsavan.network.featvpn.FeatApplication;
import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.core.FeatVPNService;
import com.elsavan.network.featvpn.main.MainAd;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Backend;

/** Jobs 15 to 19: the report, error, locals, about and web screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void setUp() {
        Backend.freshProcess();
    }

    @After
    public void tearDown() {
        Backend.endProcess();
    }

    /**
     * Reads a TextView's current text. A view of another type fails the cast.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Pops the application's started-activity queue until an intent for the given class appears,
     * dropping the intents before it, and returns null when the queue runs out. An intent with no
     * component compares as null and is skipped.
     */
    private static Intent next(Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (type.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void reportShowsTheNodeAndItsTrafficAsItChanges() {
        MainAd home = Backend.launchHome();
        Intent speedTest = new Intent(home, ChooseActivity.class).putExtra("run_speed_test", true);
        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class, speedTest).setup().get();
        // Waits for the three nodes and for every delay to be below 10000 before the list is laid
        // out and clicked.
        Backend.await(() -> choose.adapter.getItemCount() == 3 && choose.adapter.data.stream().allMatch(s -> s.getDelay() < 10000));
        RecyclerView list = choose.findViewById(R.id.el_peers);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The speed test has reordered the rows by delay, so the us node's position is found by
        // its simple name.
        int us = 0;
        while (!"us".equals(choose.adapter.data.get(us).getEnSimpleName())) {
            us++;
        }
        list.findViewHolderForAdapterPosition(us).itemView.performClick();
        Backend.await(() -> FeatApplication.vpnConnected);
        // Android creates the session service the connection started.
        Robolectric.buildService(FeatVPNService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
        // Home's queue can hold other starts first, so intents are popped until the report one.
        Intent reportIntent = shadowOf(home).getNextStartedActivity();
        while (!ConnectReportsActivity.class.getName().equals(reportIntent.getComponent().getClassName())) {
            reportIntent = shadowOf(home).getNextStartedActivity();
        }
        ConnectReportsActivity report = Robolectric.buildActivity(ConnectReportsActivity.class, reportIntent).setup().get();
        assertEquals("United States", text(report, R.id.tv_cr_title));
        assertEquals("127.0.0.2", text(report, R.id.tv_ip));
        assertEquals("0", text(report, R.id.tv_ping));
        // The report's flag border is cached apart from the locals' one, which differs in colour.
        assertTrue(!new RoundedBorderTransform(report, 8, 0, 1, report.getColor(R.color.colorTheme), 15)
                .equals(new RoundedBorderTransform(report, 8, 0, 1, report.getColor(R.color.white), 15)));

        // Two simulated seconds let the report's counters start. One more second must add exactly
        // 64.0 KB to the download total, for example 128.0 KB becoming 192.0 KB. tv_download then
        // shows 64.0 KB.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        String before = text(report, R.id.tv_download_total);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String after = text(report, R.id.tv_download_total);
        assertTrue(before.endsWith("KB") && after.endsWith("KB"));
        // Each text is a number, then a space, then the unit. Only the number is compared, within
        // 0.01.
        assertEquals(Double.parseDouble(before.split(" ")[0]) + 64.0, Double.parseDouble(after.split(" ")[0]), 0.01);
        assertEquals("64.0 KB", text(report, R.id.tv_download));
        // About three simulated seconds have passed, so the duration must read 00:00:0 followed by
        // a nonzero digit.
        assertTrue(text(report, R.id.tv_duration).startsWith("00:00:0"));
        assertTrue(!"00:00:00".equals(text(report, R.id.tv_duration)));

        // The ad template appears asynchronously and is awaited before the back control is tried.
        Backend.await(() -> report.findViewById(R.id.ad_template).getVisibility() == View.VISIBLE);
        report.findViewById(R.id.ll_back).performClick();
        assertTrue(report.isFinishing());
    }

    @Test
    public void errorScreenClosesRetriesOrOffersAnotherServer() {
        MainAd home = Backend.launchHome();
        // A true extra_failed_show_type selects the connect-failed message. The same intent builds
        // three fresh screens, one per exit.
        Intent intent = new Intent(home, ErrorActivity.class).putExtra("extra_failed_show_type", true);
        ErrorActivity close = Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();
        assertEquals(home.getString(R.string.string_main_connect_failed), text(close, R.id.tv_message));
        close.findViewById(R.id.iv_close).performClick();
        assertTrue(close.isFinishing());

        ErrorActivity change = Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();
        change.findViewById(R.id.tv_change_node).performClick();
        assertEquals(ChooseActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertTrue(change.isFinishing());

        ErrorActivity retry = Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();
        // Retry finishes the screen and starts a connect, which reaches the connected state.
        retry.findViewById(R.id.tv_retry_connect).performClick();
        assertTrue(retry.isFinishing());
        Backend.await(() -> FeatApplication.vpnConnected);
    }

    @Test
    public void localsShowsWhereThisMachineIsAndLoadsItsMap() {
        // The map drawer item queues a LocalsActivity start on the application, which next()
        // retrieves.
        Backend.launchHome().findViewById(R.id.ll_map).performClick();
        LocalsActivity locals = Robolectric.buildActivity(LocalsActivity.class, next(LocalsActivity.class)).setup().get();
        Backend.await(() -> text(locals, R.id.tv_city).length() > 0);
        assertEquals("127.0.0.1", text(locals, R.id.tv_ip));
        assertEquals("London", text(locals, R.id.tv_city));
        assertEquals("United Kingdom", text(locals, R.id.tv_country));
        // The map WebView is the first child added to the ll_map container.
        WebView map = (WebView) ((ViewGroup) locals.findViewById(R.id.ll_map)).getChildAt(0);
        assertEquals("https://www.google.com/maps/@?api=1&map_action=map&center=51.51,-0.13&zoom=12",
                shadowOf(map).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsTheDeviceAfterFiveQuickTapsAndCopiesIt() {
        Backend.launchHome().findViewById(R.id.ll_about).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next(AboutActivity.class)).setup().get();
        assertEquals("1.0.0", text(about, R.id.tv_version_app));
        // Four taps 300 ms apart on the advanced clock leave the device panel hidden. The fifth
        // shows it, and tv_version_app then holds the device id instead of the version.
        for (int i = 0; i < 4; i++) {
            about.findViewById(R.id.iv_icon_app).performClick();
            SystemClock.sleep(300);
        }
        assertEquals(View.GONE, about.findViewById(R.id.cl_device_id).getVisibility());
        about.findViewById(R.id.iv_icon_app).performClick();
        assertEquals(View.VISIBLE, about.findViewById(R.id.cl_device_id).getVisibility());
        String device = DeviceInfo.getDeviceId(about);
        assertEquals(device, text(about, R.id.tv_version_app));
        // Copy puts that same device id as the clipboard's first item.
        about.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(device, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void webScreenLoadsTheGivenPage() {
        // The privacy item starts WebActivity with the page URL, and the activity loads that URL
        // into its webView.
        Backend.launchHome().findViewById(R.id.ll_privacy).performClick();
        Intent intent = next(WebActivity.class);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertNotNull(web.webView);
        assertEquals("https://policy.example/privacyPolicy.html", shadowOf(web.webView).getLastLoadedUrl());
    }
}
