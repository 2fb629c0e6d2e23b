/*
 * Handles clicks on the about screen, with the behaviour picked by the type given at construction:
 * type 0 closes the activity, type 1 counts taps and reveals the device ID after five quick taps,
 * and any other type copies the device ID to the clipboard and shows a short toast. Tap history is
 * kept on the activity in tapTimes, so every type-1 listener on the same activity shares one
 * count.
 */
package web;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsavan.network.featvpn.activites.AboutActivity;

import app.device.DeviceInfo;

public final class AboutPageClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    public final int type;

    public AboutPageClickListener(AboutActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                activity.finish();
                return;
            case 1:
                if (activity.tapTimes == null) {
                    activity.tapTimes = new long[5];
                }
                long[] times = activity.tapTimes;
                // Shifts the window left by one, dropping the oldest timestamp, so the newest tap
                // always lands in the last of the five slots.
                System.arraycopy(times, 1, times, 0, times.length - 1);
                activity.tapTimes[activity.tapTimes.length - 1] = SystemClock.uptimeMillis();
                // Passes only when five taps fit within 2000 ms, e.g. taps at 0, 400, 800, 1200
                // and 1600 ms; with fewer taps slot 0 is still 0, which passes only if uptime
                // itself is at most 2000 ms.
                if (SystemClock.uptimeMillis() - activity.tapTimes[0] <= 2000) {
                    // Clearing the array makes the next reveal need five fresh taps.
                    activity.tapTimes = null;
                    ((TextView) activity.views.extraView).setText(DeviceInfo.getDeviceId(activity));
                    ((ConstraintLayout) activity.views.actionView).setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", DeviceInfo.getDeviceId(activity)));
                Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
