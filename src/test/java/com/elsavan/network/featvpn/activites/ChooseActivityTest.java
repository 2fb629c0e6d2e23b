/*
 * Drives ChooseActivity against the test backend through Robolectric. It covers the server list
 * loaded from the backend, or from a cache when the backend is down, and the speed test ordering
 * rows by delay. It also covers picking a row, which stores the node in the connection_data MMKV
 * store so home connects to it, and the switch dialog shown while connected or connecting. The
 * open helper builds the screen and waits for the three backend nodes. The pick helper lays out
 * the RecyclerView so the clicked row has a view holder.
 */
package com.elsavan.network.featvpn.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.config.SessionState;
import app.network.RequestManager;
import com.elsavan.base.lib4main.bean.ServerInfo;
import com.elsavan.network.featvpn.FeatApplication;
import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.main.MainAd;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testsupport.Backend;
import web.PeerListLoader;

/** Job 14: the server list, the speed test, picking a node, switching while connected. */
@RunWith(RobolectricTestRunner.class)
public class ChooseActivityTest {
    @Before
    public void setUp() {
        Backend.freshProcess();
    }

    @After
    public void tearDown() {
        Backend.endProcess();
    }

    /**
     * Builds and sets up the activity, then waits until the adapter holds three rows, so positions
     * 0 to 2 can be read or clicked.
     */
    private static ChooseActivity open(Intent intent) {
        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class, intent).setup().get();
        Backend.await(() -> choose.adapter.getItemCount() == 3);
        return choose;
    }

    private static void pick(ChooseActivity choose, int row) {
        RecyclerView list = choose.findViewById(R.id.el_peers);
        // Without a measure and layout pass the list binds no holders, and
        // findViewHolderForAdapterPosition would return null for the row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void listComesFromTheServerThenFromTheCacheWhenItIsDown() throws Exception {
        ChooseActivity fromServer = open(new Intent(RuntimeEnvironment.getApplication(), ChooseActivity.class));
        assertEquals("United States", fromServer.adapter.data.get(0).getNodeNames().getEn());
        // Restarting with null serves the cache branch of the list. The finally block restarts
        // with Backend.SECRET so later steps and tests see a working server.
        Backend.restart(null);
        try {
            ChooseActivity fromCache = open(new Intent(RuntimeEnvironment.getApplication(), ChooseActivity.class));
            assertEquals("Japan", fromCache.adapter.data.get(2).getNodeNames().getEn());
            // A loader that finds the screen shown pings the cached list at once.
            int pings = fromCache.pendingFutures.size();
            // The loader runs on RequestManager.executor and get() waits for it to end. With the
            // screen already shown, three more ping futures are expected, one per cached node.
            RequestManager.executor.submit(new PeerListLoader(fromCache)).get();
            Backend.await(() -> fromCache.pendingFutures.size() == pings + 3);
        } finally {
            Backend.restart(Backend.SECRET);
        }
    }

    @Test
    public void speedTestFillsEveryDelayAndOrdersTheList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseActivity.class);
        intent.putExtra("run_speed_test", true);
        ChooseActivity choose = open(intent);
        // The wait needs speedTesting off and every delay below 10000. The loop then checks the
        // rows are in non-decreasing delay order: 5, 12, 12 passes, while 12, 5 fails.
        Backend.await(() -> !SessionState.speedTesting && choose.adapter.data.stream().allMatch(s -> s.getDelay() < 10000));
        int last = -1;
        for (ServerInfo server : choose.adapter.data) {
            assertTrue(server.getDelay() >= last);
            last = server.getDelay();
        }
    }

    @Test
    public void pickedNodeBecomesCurrentAndHomeConnectsToIt() {
        MainAd home = Backend.launchHome();
        ChooseActivity choose = open(new Intent(home, ChooseActivity.class));
        pick(choose, 1);
        // Row 1 is node 1002. The store is written by the click itself, before home's connect,
        // which is awaited afterwards.
        assertEquals("1002", MMKV.mmkvWithID("connection_data").decodeString("id"));
        assertTrue(choose.isFinishing());
        Backend.await(() -> FeatApplication.vpnConnected);
        assertEquals("127.0.0.3", MMKV.mmkvWithID("connection_data").decodeString("serverIp"));
        assertEquals("Germany", ((android.widget.TextView) home.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void whileConnectedConfirmSwitchesAndCancelKeeps() {
        MainAd home = Backend.launchHome();
        // Connecting first makes the later pick raise the switch dialog instead of switching at
        // once.
        home.findViewById(R.id.fl_main_connect_icon).performClick();
        Backend.await(() -> FeatApplication.vpnConnected);

        pick(open(new Intent(home, ChooseActivity.class)), 2);
        // Cancel keeps node 1001 current and leaves the connection CONNECTED.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals("1001", MMKV.mmkvWithID("connection_data").decodeString("id"));
        assertEquals(SessionState.ConnectionState.CONNECTED, FeatApplication.connectionState);

        pick(open(new Intent(home, ChooseActivity.class)), 2);
        // Clearing earlier starts means any report found by the loop below was started after the
        // switch.
        shadowOf(home).clearNextStartedActivities();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals("1003", MMKV.mmkvWithID("connection_data").decodeString("id"));
        Backend.await(() -> "127.0.0.4".equals(MMKV.mmkvWithID("connection_data").decodeString("serverIp"))
                && FeatApplication.connectionState == SessionState.ConnectionState.CONNECTED);
        // The switched connection is marked as a first one is: loading gone, control enabled, report.
        Backend.await(() -> home.findViewById(R.id.animation_loading).getVisibility() == View.GONE);
        assertTrue(home.findViewById(R.id.iv_main_connect_icon).isEnabled());
        // Pops started intents until one targets ConnectReportsActivity. A null means the queue
        // ran out with no report.
        Intent next;
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && !ConnectReportsActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue(next != null);
    }

    @Test
    public void pickWhileConnectingAsksTheSwitchAndOkConnectsToIt() {
        MainAd home = Backend.launchHome();
        // An id that matches no node keeps the attempt in CONNECTING, so the pick happens
        // mid-attempt.
        MMKV.mmkvWithID("connection_data").encode("id", "no-such-node");
        home.findViewById(R.id.fl_main_connect_icon).performClick();
        assertEquals(SessionState.ConnectionState.CONNECTING, FeatApplication.connectionState);

        pick(open(new Intent(home, ChooseActivity.class)), 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals("1003", MMKV.mmkvWithID("connection_data").decodeString("id"));
        Backend.await(() -> FeatApplication.vpnConnected);
        assertEquals("127.0.0.4", MMKV.mmkvWithID("connection_data").decodeString("serverIp"));
    }
}
