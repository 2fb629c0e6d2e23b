/*
 * Stand-in for the OpenVPN core (a VPN device, not served here): the status listener the app
 * initialises at start. It keeps the application context for the core.
 */
package de.blinkt.openvpn.core;

import android.content.Context;

public class StatusListener {
    static Context context;

    public void init(Context c) {
        context = c.getApplicationContext();
    }
}
