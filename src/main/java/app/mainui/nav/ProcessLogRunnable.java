/*
 * Logs the boolean it was built with under the "PROCESS_" tag, after four dashes, when run.
 */
package app.mainui.nav;

import android.util.Log;


import kotlin.jvm.internal.Intrinsics;

public final class ProcessLogRunnable implements Runnable {
    public final boolean value;

    public ProcessLogRunnable(boolean value) {
        this.value = value;
    }

    @Override
    public final void run() {
        Log.d("PROCESS_", Intrinsics.stringPlus("----", Boolean.valueOf(value)));
    }
}
