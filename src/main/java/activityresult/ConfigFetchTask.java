package activityresult;

import com.blankj.utilcode.util.LogUtils;

import app.ads3.NetworkApi;
import app.network.RequestManager;

/**
 * Token callback for the first fetch: once a token is kept, the buffered requests go out. On an
 * error they stay buffered, and the next request starts a new token check.
 */
public class ConfigFetchTask implements NetworkApi.TokenCallback {
    private final HeaderProvider.ReloadCallback callback;

    public ConfigFetchTask(HeaderProvider.ReloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        callback.reload();
    }

    @Override
    public void onError() {
        LogUtils.d("TOKEN_GET_Error", "requests stay queued");
        RequestManager.dispatchScheduled = false;
    }
}
