/*
 * Stand-in for the OpenVPN core (a VPN device, not served here): only the members the app calls.
 * startVpn takes the profile text the app fetched; with a "remote <host> <port>" line it reports
 * CONNECTING, then CONNECTED 500 ms later, then every second the bytes moved (64 KiB in, 16 KiB
 * out a second); without one it stays connecting, as a tunnel to no server would. stopVpn stops
 * the tunnel and reports NOTCONNECTED. All on the main looper.
 */
package de.blinkt.openvpn.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OpenVPNService {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Pattern REMOTE = Pattern.compile("(?m)^\\s*remote\\s+(\\S+)\\s+(\\d+)");
    private static long bytesIn;
    private static long bytesOut;
    private static Runnable running;

    public static void startVpn(Context context, String profile) {
        stopTunnel();
        Matcher remote = REMOTE.matcher(profile == null ? "" : profile);
        VpnStatus.updateState("WAIT", "connecting", ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        if (!remote.find()) {
            return;
        }
        String server = remote.group(1) + ":" + remote.group(2);
        bytesIn = 0;
        bytesOut = 0;
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (running != this) {
                    return;
                }
                bytesIn += 65536;
                bytesOut += 16384;
                VpnStatus.updateByteCount(bytesIn, bytesOut, 65536, 16384);
                MAIN.postDelayed(this, 1000);
            }
        };
        running = tick;
        MAIN.postDelayed(() -> {
            if (running == tick) {
                VpnStatus.updateState("CONNECTED", "connected to " + server, ConnectionStatus.LEVEL_CONNECTED);
                MAIN.postDelayed(tick, 1000);
            }
        }, 500);
    }

    /** Stops the tunnel. */
    public static void stopVpn() throws RemoteException {
        stopTunnel();
        VpnStatus.updateState("NOPROCESS", "stopped", ConnectionStatus.LEVEL_NOTCONNECTED);
    }

    private static void stopTunnel() {
        if (running != null) {
            MAIN.removeCallbacks(running);
            running = null;
        }
    }
}
