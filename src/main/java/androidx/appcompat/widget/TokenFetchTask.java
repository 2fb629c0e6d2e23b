package androidx.appcompat.widget;

import com.elsavan.base.lib4main.BaseApplication;
import com.elsavan.base.lib4main.EncryptedStringRequest;

import app.ads3.NetworkApi;
import app.ads3.ServerConfig;
import app.ads3.TokenErrorListener;
import app.ads3.TokenResponseListener;
import app.network.RequestManager;

/**
 * Fetches a session token. It goes straight to the request queue: through addToRequestQueue it
 * would wait behind the very token it fetches.
 */
public class TokenFetchTask implements Runnable {
    private final NetworkApi.TokenCallback callback;

    public TokenFetchTask(NetworkApi.TokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        String url = ServerConfig.baseUrl + "/middle/opensite/mobilephone/version1/token";
        RequestManager.getInstance(BaseApplication.instance).getRequestQueue().add(
                new EncryptedStringRequest(url, new TokenResponseListener(callback), new TokenErrorListener(callback)));
    }
}
