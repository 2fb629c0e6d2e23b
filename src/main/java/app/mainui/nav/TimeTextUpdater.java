/*
 * Writes a formatted number into one of two text views of the main screen binding when run. Type 0
 * shows the value through ValueFormatter in speedText; any other type shows it through
 * TimeFormatter in durationText.
 */
package app.mainui.nav;

import android.widget.TextView;

import app.network.ValueFormatter;
import network.TimeFormatter;
import app.ui.binding.MainBinding;
import com.elsavan.network.featvpn.main.MainProxy;

import kotlin.jvm.internal.Intrinsics;

public final class TimeTextUpdater implements Runnable {
    public final int type;
    public final MainProxy proxy;
    public final long value;

    public TimeTextUpdater(MainProxy proxy, long value, int type) {
        this.type = type;
        this.proxy = proxy;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(proxy, "this$0");
                MainBinding binding = proxy.binding;
                // If the proxy has no binding yet, or the view is missing, the update is skipped
                // instead of throwing.
                TextView textView = binding == null ? null : binding.speedText;
                if (textView != null) {
                    textView.setText(ValueFormatter.format(value));
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(proxy, "this$0");
                MainBinding binding2 = proxy.binding;
                // Same null handling as the speed branch, applied to the duration view.
                TextView textView2 = binding2 == null ? null : binding2.durationText;
                if (textView2 != null) {
                    textView2.setText(TimeFormatter.format(value));
                }
                return;
        }
    }
}
