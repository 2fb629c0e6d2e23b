/*
 * Sends events through EventReporter and checks the order of paths the local server sees. A token
 * fetch comes before the first note, and a live token is reused. A token within two minutes of
 * expiry is replaced, and a refused token fetch leaves requests waiting in
 * RequestManager.pendingRequests.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.config.SessionState;
import app.report.EventReporter;
import com.elsavan.base.lib4main.bean.TokenInfo;
import java.util.Arrays;
import java.util.HashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.BackendServer;
import testsupport.Backend;

/** Job 2: requests wait for a session token, which is fetched with the enciphered body. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    /**
     * These are the token path and the path event posts go to.
     */
    private static final String TOKEN = "/middle/opensite/mobilephone/version1/token";
    private static final String NOTE = "/software/pop/apps/version1/party/note";
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.freshProcess();
    }

    @After
    public void tearDown() {
        Backend.endProcess();
    }

    private void report(String title) {
        EventReporter.Companion.getInstance().sendEvent(RuntimeEnvironment.getApplication(), title,
                new HashMap<>(), null);
    }

    @Test
    public void queuedRequestWaitsForTheTokenThenGoesOut() {
        report("connect_status");
        // Once the event arrives, the order shows that the token fetch came first and the note
        // waited for it.
        Backend.await(() -> server.events.size() == 1);
        assertEquals(Arrays.asList(TOKEN, NOTE), server.requests);
        // The token and its expiry time are kept in SessionState.tokenInfo, and the expiry lies in
        // the future.
        assertNotNull(SessionState.tokenInfo.getToken());
        assertTrue(SessionState.tokenInfo.getExpireTime() > System.currentTimeMillis());
        assertEquals("connect_status", server.events.get(0).get("happeningTitle"));
        // The queue empties once the waiting request has been sent.
        assertTrue(RequestManager.pendingRequests.isEmpty());
    }

    @Test
    public void tokenIsRefreshedTwoMinutesBeforeItsExpiry() {
        report("first");
        Backend.await(() -> server.events.size() == 1);
        String first = SessionState.tokenInfo.getToken();

        report("second");
        Backend.await(() -> server.events.size() == 2);
        // The second event reuses the live token: one more NOTE and no TOKEN.
        assertEquals(Arrays.asList(TOKEN, NOTE, NOTE), server.requests);

        TokenInfo nearlyExpired = new TokenInfo();
        nearlyExpired.setToken(first);
        // An expiry 60 000 ms away is inside the 120 000 ms margin, so the next event fetches a
        // new token first.
        nearlyExpired.setExpireTime(System.currentTimeMillis() + 60_000);
        SessionState.tokenInfo = nearlyExpired;
        report("third");
        Backend.await(() -> server.events.size() == 3);
        assertEquals(Arrays.asList(TOKEN, NOTE, NOTE, TOKEN, NOTE), server.requests);
        // The new token differs from the one it replaced.
        assertTrue(!first.equals(SessionState.tokenInfo.getToken()));
    }

    @Test
    public void refusedTokenKeepsRequestsQueuedUntilTheNextCheckSucceeds() throws Exception {
        // With a different secret, the token answer is refused and tokenInfo stays null.
        Backend.restart("another secret");
        try {
            report("connect_status");
            Backend.await(() -> Backend.server.requests.contains(TOKEN));
            // The sleep and the always-true await give late requests time to reach the server
            // before the list is read.
            Thread.sleep(300);
            Backend.await(() -> true);
            assertNull(SessionState.tokenInfo);
            // Volley tries a refused request once more; nothing else goes out.
            assertEquals(Arrays.asList(TOKEN, TOKEN), Backend.server.requests);
            // The event stays queued rather than dropped.
            assertEquals(1, RequestManager.pendingRequests.size());
        } finally {
            Backend.restart(Backend.SECRET);
        }
        report("privacy_agree");
        Backend.await(() -> Backend.server.events.size() == 2);
        // After the restart the request list starts anew. One token fetch goes out, then the
        // queued connect_status and privacy_agree are both sent.
        assertEquals(Arrays.asList(TOKEN, NOTE, NOTE), Backend.server.requests);
        assertNotNull(SessionState.tokenInfo);
        assertTrue(RequestManager.pendingRequests.isEmpty());
    }
}
