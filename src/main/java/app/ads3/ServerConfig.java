package app.ads3;

import android.util.Log;

/**
 * Endpoint and keys are fixed once, when the class is loaded.
 */
public class ServerConfig {
    public static final String baseUrl;
    public static final String clientKey;
    public static final String secretKey;


    static {
        Log.d("API_TYPE", "release");
        baseUrl = "https://api.example";
        clientKey = "YOUR_APP_ID";
        secretKey = "YOUR_SECRET_KEY";
    }
}
