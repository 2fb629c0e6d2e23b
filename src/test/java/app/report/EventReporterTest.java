/*
 * Sends events through EventReporter against the local backend. reportOnce posts an event and sets
 * its flag in the default MMKV store once the send succeeds, and posts nothing while the flag is
 * set. reportConnectStatus posts connect_status with its code as returnStatus.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import app.network.RequestManager;
import com.android.volley.RequestQueue;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.concurrent.atomic.AtomicInteger;
import stubserver.BackendServer;
import testsupport.Backend;

/** Job 24: events are posted with the device fields; once-only events are marked when sent. */
@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {
    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = Backend.freshProcess();
    }

    @After
    public void tearDown() {
        Backend.endProcess();
    }

    @Test
    public void onceOnlyEventIsSentOnceAndMarked() throws Exception {
        EventReporter.Companion.getInstance().reportOnce(context, "privacy_agree_sent", "privacy_agree");
        // Waiting on the flag rather than the event count shows that the mark follows the send.
        Backend.await(() -> MMKV.defaultMMKV().decodeBool("privacy_agree_sent", false));
        assertEquals(1, server.events.size());
        assertEquals("privacy_agree", server.events.get(0).get("happeningTitle"));
        // utilityNum and appCall carry the configured app id and version.
        assertEquals("YOUR_APP_ID", server.events.get(0).get("utilityNum"));
        assertEquals("1.0.0", server.events.get(0).get("appCall"));

        // The flag is already set, so this call posts nothing. The sleep and the always-true await
        // let any stray request arrive before the count is read.
        EventReporter.Companion.getInstance().reportOnce(context, "privacy_agree_sent", "privacy_agree");
        Thread.sleep(200);
        Backend.await(() -> true);
        assertEquals(1, server.events.size());
    }

    @Test
    public void failedSendLeavesTheEventUnmarked() throws Exception {
        // The code 200 arrives at the server as the string returnStatus, and the message is left
        // empty.
        EventReporter.Companion.getInstance().reportConnectStatus(context, 200, "");
        Backend.await(() -> server.events.size() == 1);
        assertEquals("connect_status", server.events.get(0).get("happeningTitle"));
        assertEquals("200", server.events.get(0).get("returnStatus"));
        // After restart(null) the send of config_node does not succeed.
        Backend.restart(null);
        try {
            AtomicInteger finished = new AtomicInteger();
            // Counting finished requests tells the test that the attempt has ended, since the flag
            // it checks should never be set.
            RequestManager.getInstance(context).getRequestQueue().addRequestEventListener((request, event) -> {
                if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                    finished.incrementAndGet();
                }
            });
            EventReporter.Companion.getInstance().reportOnce(context, "config_node_sent", "config_node");
            Backend.await(() -> finished.get() >= 1);
            // The flag stays unset, so a later reportOnce would try config_node again.
            assertFalse(MMKV.defaultMMKV().decodeBool("config_node_sent", false));
        } finally {
            Backend.restart(Backend.SECRET);
        }
    }
}
