package app.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.Calendar;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import activityresult.ConfigFetchTask;
import activityresult.ConfigRefreshTask;
import activityresult.HeaderProvider;
import app.ads3.NetworkApi;
import app.config.Constants;
import app.config.SessionState;

public class RequestManager {

    public static RequestManager instance = null;
    public static Context appContext;
    public RequestQueue requestQueue;
    public static final CopyOnWriteArrayList<Request> pendingRequests = new CopyOnWriteArrayList<>();
    public static volatile boolean dispatchScheduled = false;
    /** The app's one background executor for request and report tasks. */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public RequestManager(Context ctx) {
        appContext = ctx;
        requestQueue = getRequestQueue();
    }
    /**
     * The first context passed is kept in the static appContext and reused by every later call.
     */
    public static synchronized RequestManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new RequestManager(ctx);
        }
        return instance;
    }
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(appContext);
        }
        return requestQueue;
    }
    /**
     * Requests are buffered first. Only a call made while no dispatch is pending starts a token
     * check. Later calls join the buffer until reload() sends everything.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        pendingRequests.add(req);
        if (dispatchScheduled) {
            return;
        }
        dispatchScheduled = true;
        HeaderProvider.ReloadCallback deployer = new HeaderProvider.ReloadCallback() {
            @Override
            public void reload() {
                // Cleared before sending so the next add after this flush starts a new token
                // check.
                dispatchScheduled = false;
                // Each request goes out once, by whoever removes it; one added meanwhile stays
                // buffered for the next flush.
                for (Request r : pendingRequests) {
                    if (pendingRequests.remove(r)) {
                        getRequestQueue().add(r);
                    }
                }
            }
        };

        // With no token yet, one is fetched first. Buffered requests go out only from the
        // callback.
        if (SessionState.tokenInfo == null) {
            NetworkApi.Companion.getInstance().fetchToken(new ConfigFetchTask(deployer));
        } else {
            long possibleExp = Calendar.getInstance().getTimeInMillis() + 120000L;// 提前两分钟刷新令牌
            // When the offset-adjusted time is within two minutes of the token's expiry, the token
            // is refreshed before sending. Otherwise the buffer is sent at once on the calling thread.
            if (possibleExp + Constants.getTimeOffset() > SessionState.tokenInfo.getExpireTime()) {
                NetworkApi.Companion.getInstance().fetchToken(new ConfigRefreshTask(deployer));
            } else {
                deployer.reload();
            }
        }
    }
}
