package app.ads3;

import android.util.Log;

/**
 * Endpoint and keys are fixed once, when the class is loaded.
 */
public class ServerConfig {
    public static final String baseUrl;
    public static final String clientKey;
    public static final String secretKey;
    // Each endpoint names the app id its own way; all of them carry clientKey.
    public static final String APPID;
    public static final String mobilePhoneNum;


    static {
        Log.d("API_TYPE", "release");
        // The system property "featvpn.baseUrl" points the app at another backend (the one in
        // stubs/ on this machine); without it the value stays as written.
        baseUrl = System.getProperty("featvpn.baseUrl", "https://api.example");
        clientKey = "YOUR_APP_ID";
        secretKey = "YOUR_SECRET_KEY";
        APPID = clientKey;
        mobilePhoneNum = clientKey;
    }
}
