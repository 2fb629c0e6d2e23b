package testsupport;

import static org.junit.Assert.fail;

import android.content.Intent;
import app.config.SessionState;
import com.elsavan.network.android.admob.bean.AdsCacheData;
import com.elsavan.network.featvpn.FeatApplication;
import com.elsavan.network.featvpn.main.MainAd;
import com.elsavan.network.featvpn.splash.SplashActivity;
import com.tencent.mmkv.MMKV;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.target.ViewTarget;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import app.network.RequestManager;
import ads.InterstitialLoader;
import ads.NativeAdLoader;
import app.adcache.AdPositionCache;
import app.ads.InterstitialAdManager;
import com.elsavan.network.android.admob.AdsApplication;
import de.blinkt.openvpn.core.VpnStatus;
import events.AdEventCenter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collection;
import org.greenrobot.eventbus.EventBus;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;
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
        // No pooled connections: a request after the server stopped is refused at once.
        System.setProperty("http.keepAlive", "false");
        try {
            BackendServer s = new BackendServer(port, Path.of("stubs/server/nodes.json"), secret, "YOUR_APP_ID", 3600_000L);
            s.start();
            System.setProperty("featvpn.baseUrl", "http://127.0.0.1:" + s.port());
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Home as the launcher reaches it on a later launch: the splash fetched the config, the ad
     * units and the node list, and started MainAd.
     */
    public static MainAd launchHome() {
        MMKV.defaultMMKV().encode("is_new_user", false);
        // The user granted the VPN permission before.
        ShadowVpnService.setPrepareResult(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> MMKV.mmkvWithID("connection_data").decodeString("id") != null
                && AdsCacheData.AdCachePosition.INTERSTITIAL4C.getValue() != null);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent home = Shadows.shadowOf(splash).getNextStartedActivity();
        ActivityController<MainAd> controller = Robolectric.buildActivity(MainAd.class, home).setup();
        // The splash interstitial shows over home; when it closes, home is in front again.
        await(() -> !MainAd.interstitialShowing);
        return controller.pause().resume().get();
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
        FeatApplication.connectionState = SessionState.ConnectionState.DISCONNECTED;
        FeatApplication.vpnConnected = false;
        SessionState.connected = false;
        for (AdsCacheData.AdCachePosition slot : AdsCacheData.AdCachePosition.values()) {
            slot.setValue(null);
        }
        AdsApplication.adCache = new AdPositionCache<>();
        NativeAdLoader.Companion.setInstance(new NativeAdLoader());
        InterstitialLoader.Companion.setInstance(new InterstitialLoader());
        clear(InterstitialAdManager.class, null, "instance");
        MainAd.interstitialShowing = false;
        MainAd.nativeAdShowing = false;
        // utilcode keeps the application it was first given; a new process gives it its own.
        Utils.init(RuntimeEnvironment.getApplication());
        // Screens of earlier tests are never destroyed; a new process has no listeners of theirs.
        clear(EventBus.class, null, "defaultInstance");
        clear(VpnStatus.class, null, "stateListeners");
        clear(VpnStatus.class, null, "byteCountListeners");
        clear(AdEventCenter.class, AdEventCenter.INSTANCE, "listeners");
        server.requests.clear();
        server.events.clear();
        server.prices.clear();
        return server;
    }

    /**
     * What a process ends with that the next test's Application would otherwise inherit: Glide
     * allows its view tag id to be set only before its first view request.
     */
    public static void endProcess() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clear(Class<?> owner, Object target, String field) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            Object value = f.get(target);
            if (value instanceof Collection) {
                ((Collection<?>) value).clear();
            } else {
                f.set(target, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The same address served with another secret (null: not served at all). */
    public static void restart(String secret) {
        int port = server.port();
        server.stop();
        if (secret != null) {
            server = start(port, secret);
        }
    }

    /**
     * Runs the main looper until the condition holds, at most 10 s; the looper's clock moves
     * 50 ms a round, so posted and timed work comes due as it would.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 10 s");
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
