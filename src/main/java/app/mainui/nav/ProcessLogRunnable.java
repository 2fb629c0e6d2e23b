package app.mainui.nav;

import android.util.Log;

import app.config.SessionState;
import com.elsavan.network.featvpn.FeatApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only writes the flag to the debug log under the "PROCESS_" tag. No state changes.
 */
public final class ProcessLogRunnable implements Runnable {
    public final boolean value;

    public ProcessLogRunnable(boolean z) {
        this.value = z;
    }

    @Override
    public final void run() {
        boolean z = this.value;
        SessionState.ConnectionState appData = FeatApplication.connectionState;
        Log.d("PROCESS_", Intrinsics.stringPlus("----", Boolean.valueOf(z)));
    }
}
