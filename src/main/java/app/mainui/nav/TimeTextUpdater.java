package app.mainui.nav;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.network.ValueFormatter;
import app.ui.binding.MainLayoutBinding;
import com.elsavan.network.featvpn.main.MainActivity;
import com.elsavan.network.featvpn.main.MainProxy;

import checks.ErrorReporter;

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
                ErrorReporter.checkParameterNotNull(activity, "this$0");
                MainLayoutBinding binding = activity.binding;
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
                ErrorReporter.checkParameterNotNull(activity2, "this$0");
                MainLayoutBinding binding2 = activity2.binding;
                // Same null handling as the speed text, applied to durationText.
                TextView textView2 = binding2 == null ? null : binding2.durationText;
                if (textView2 != null) {
                    textView2.setText(ValueFormatter.format(j));
                }
                return;
        }
    }
}
