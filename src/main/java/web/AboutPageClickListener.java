package web;

import android.content.ClipData;
import android.content.ClipboardManager;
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

    public AboutPageClickListener(AboutActivity aboutActivity, int type) {
        this.type = type;
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AboutActivity backActivity = this.activity;
                backActivity.finish();
                return;
            case 1:
                AboutActivity aboutActivity = this.activity;
                // tapTimes holds the last five tap times. A null array means start over with a
                // fresh one.
                if (aboutActivity.tapTimes == null) {
                    aboutActivity.tapTimes = new long[5];
                }
                long[] times = aboutActivity.tapTimes;
                // Shifting left drops the oldest time, and the newest goes in the last slot.
                System.arraycopy(times, 1, times, 0, times.length - 1);
                aboutActivity.tapTimes[aboutActivity.tapTimes.length - 1] = SystemClock.uptimeMillis();
                // Five taps within 2000 ms reveal the debug view. For example, taps at 100, 400,
                // 800, 1200 and 1900 give 1900 - 100 = 1800, which is at most 2000.
                if (SystemClock.uptimeMillis() - aboutActivity.tapTimes[0] <= 2000) {
                    // Resetting to null means another reveal needs five more taps.
                    aboutActivity.tapTimes = null;
                    ((TextView) aboutActivity.views.extraView).setText(DeviceInfo.getDeviceId(aboutActivity));
                    ((ConstraintLayout) aboutActivity.views.actionView).setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                AboutActivity copyActivity = this.activity;
                ((ClipboardManager) copyActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Label", DeviceInfo.getDeviceId(copyActivity)));
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(copyActivity, "复制成功", 0).show();
                return;
        }
    }
}
