/*
 * Handles the privacy screen's buttons by type: type 0 closes every activity, while any other type
 * records agreement by clearing the new-user flag in MMKV and on SplashActivity, posts a
 * MessageEvent naming PrivacyActivity, reports the agree event once, and finishes the screen.
 */
package web;

import android.view.View;

import com.elsavan.base.lib4main.bean.MessageEvent;
import com.elsavan.network.featvpn.activites.PrivacyActivity;
import com.elsavan.network.featvpn.splash.SplashActivity;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import app.report.EventReporter;

public final class PrivacyAgreeClickListener implements View.OnClickListener {
    public final PrivacyActivity activity;
    public final int type;

    public PrivacyAgreeClickListener(PrivacyActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                activity.finishAllActivities();
                return;
            default:
                Objects.requireNonNull(activity);
                // Both the persisted flag and the static in-memory flag are cleared, so the
                // running process and later launches both treat the user as returning.
                MMKV.defaultMMKV().encode("is_new_user", false);
                SplashActivity.firstLaunch = false;
                EventBus.getDefault().post(new MessageEvent(true, PrivacyActivity.class));
                EventReporter reporter = EventReporter.Companion.getInstance();
                reporter.reportOnce(activity, "key_privacy_agree", "privacy_agree");
                activity.finish();
                return;
        }
    }
}
