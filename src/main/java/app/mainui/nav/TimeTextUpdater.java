package app.mainui.nav;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.network.ValueFormatter;
import network.TimeFormatter;
import app.ui.binding.MainBinding;
import com.elsavan.network.featvpn.main.MainActivity;
import com.elsavan.network.featvpn.main.MainProxy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes a formatted value to the main screen. Type 0 writes to speedText and any other type to
 * durationText. The constructor order is proxy, value, type.
 */
public final class TimeTextUpdater implements Runnable {
    public final int type;
    public final MainProxy proxy;
    public final long value;

    public TimeTextUpdater(MainProxy mainProxy, long j, int i) {
        this.type = i;
        this.proxy = mainProxy;
        this.value = j;
    }

    @Override
    public final void run() {
        int i = this.type;
        long j = this.value;
        MainProxy mainProxy = this.proxy;
        switch (i) {
            case 0:
                MainActivity activity = mainProxy;
                CountDownTimer countDownTimer = MainProxy.timeOutTimer;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainBinding binding = activity.binding;
                // binding is null when no layout is bound. The update is then dropped without
                // error.
                TextView textView = binding == null ? null : binding.speedText;
                if (textView != null) {
                    textView.setText(ValueFormatter.format(j));
                }
                return;
            default:
                MainActivity activity2 = mainProxy;
                CountDownTimer countDownTimer2 = MainProxy.timeOutTimer;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                MainBinding binding2 = activity2.binding;
                // Same null handling as the speed text, applied to durationText.
                TextView textView2 = binding2 == null ? null : binding2.durationText;
                if (textView2 != null) {
                    textView2.setText(TimeFormatter.format(j));
                }
                return;
        }
    }
}
