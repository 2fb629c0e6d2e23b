package app.config;

import com.elsavan.base.lib4main.bean.ServerInfo;
import com.elsavan.base.lib4main.bean.TokenInfo;

import java.util.ArrayList;
import java.util.List;

public class SessionState {
    public static List<ServerInfo> serverList = new ArrayList<>();

    public static List<ServerInfo> favoriteServers = new ArrayList<>();

    public static List<ServerInfo> recentServers = new ArrayList<>();



    public static Long userId = 0L;
    public static Long defaultUserId=0L;


    public static String serverAddress;
    public static String serverName;

    public static TokenInfo tokenInfo;

    /**
     * Volatile, like disconnecting, so a write on one thread is seen by reads on others; the other
     * static fields here are not volatile.
     */
    public static volatile boolean connected = false;

    public static long lastConnectTime = 0;

    public static volatile boolean disconnecting = false;

    public enum ConnectionState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING
    }


}
