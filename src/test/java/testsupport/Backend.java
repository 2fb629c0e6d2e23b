package testsupport;

import static org.junit.Assert.fail;

import app.config.SessionState;
import app.network.RequestManager;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;
import stubserver.BackendServer;

/**
 * The backend replacement from stubs/server, started once per test class loader on a free port,
 * with ServerConfig.baseUrl pointed at it (the "featvpn.baseUrl" setting), plus what a fresh
 * process would give the app's statics.
 */
public final class Backend {
    public static final String SECRET = "YOUR_SECRET_KEY";
    public static BackendServer server = start(0, SECRET);

    private Backend() {
    }

    private static BackendServer start(int port, String secret) {
        try {
            BackendServer s = new BackendServer(port, Path.of("stubs/server/nodes.json"), secret, "YOUR_APP_ID", 3600_000L);
            s.start();
            System.setProperty("featvpn.baseUrl", "http://127.0.0.1:" + s.port());
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Statics as a new process has them: no token, nothing queued, no request queue yet. */
    public static BackendServer freshProcess() {
        if (RequestManager.instance != null) {
            RequestManager.instance.getRequestQueue().stop();
        }
        RequestManager.instance = null;
        RequestManager.pendingRequests.clear();
        RequestManager.dispatchScheduled = false;
        SessionState.tokenInfo = null;
        server.requests.clear();
        server.events.clear();
        server.prices.clear();
        return server;
    }

    /** The same address served with another secret (null: not served at all). */
    public static void restart(String secret) {
        int port = server.port();
        server.stop();
        if (secret != null) {
            server = start(port, secret);
        }
    }

    /** Runs the main looper until the condition holds, at most 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 10 s");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
