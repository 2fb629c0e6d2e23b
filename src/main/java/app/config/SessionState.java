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
    /** The node list as last fetched; the speed test pings it in place. */
    public static List<ServerInfo> peerList = new ArrayList<>();
    public static volatile boolean speedTesting = false;
    /** Received-bytes baseline of the session (the sent-bytes one is kept in userId). */
    public static long rxBytes = 0L;
    public static final String DEFAULT_TIME = "00:00:00";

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
