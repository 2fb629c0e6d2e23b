/*
 * Runnable that writes one formatted value into one text view of the connect reports screen,
 * chosen by type: 0 note text, 1 footer text, 2 description text, anything else time text. The
 * value is fixed at construction, so each new value needs a new instance. When the binding or the
 * chosen view is null, nothing is written.
 */
package web;

import android.widget.TextView;

import com.elsavan.network.featvpn.activites.ConnectReportsActivity;

import app.ui.binding.ListPageBinding;
import app.network.ValueFormatter;

public final class ConnectTimeUpdater implements Runnable {
    public final ConnectReportsActivity activity;
    public final long connectTime;
    public final int type;

    public ConnectTimeUpdater(ConnectReportsActivity connectReportsActivity, long connectTime, int type) {
        this.type = type;
        this.activity = connectReportsActivity;
        this.connectTime = connectTime;
    }

    @Override
    public final void run() {
        TextView textView;
        switch (this.type) {
            case 0:
                ListPageBinding durationBinding = activity.binding;
                // The assignment sits inside the condition so the view is read only after the
                // binding is known to be non-null; the short-circuit stops before any dereference.
                if (!(durationBinding == null || (textView = durationBinding.noteText) == null)) {
                    // ValueFormatter.format turns the raw long into display text; every branch
                    // uses the same stored value, only the target view differs.
                    textView.setText(ValueFormatter.format(connectTime));
                    return;
                }
                return;
            case 1:
                ListPageBinding footerBinding = activity.binding;
                if (!(footerBinding == null || (textView = footerBinding.footerText) == null)) {
                    textView.setText(ValueFormatter.format(connectTime));
                    return;
                }
                return;
            case 2:
                ListPageBinding descBinding = activity.binding;
                if (!(descBinding == null || (textView = descBinding.descText) == null)) {
                    textView.setText(ValueFormatter.format(connectTime));
                    return;
                }
                return;
            // Any type outside 0 to 2, including negative values, lands here and updates timeText.
            default:
                ListPageBinding timeBinding = activity.binding;
                if (!(timeBinding == null || (textView = timeBinding.timeText) == null)) {
                    textView.setText(ValueFormatter.format(connectTime));
                    return;
                }
                return;
        }
    }
}
