/*
 * Handles buttons on the error screen by type, and every path ends by finishing the activity: type
 * 0 just closes, type 1 posts an EventBus MessageEvent naming ChooseActivity before closing, and
 * any other type first launches ChooseActivity for a result with request code 273.
 */
package web;

import android.content.Intent;
import android.view.View;

import com.elsavan.base.lib4main.bean.MessageEvent;
import com.elsavan.network.featvpn.activites.ChooseActivity;
import com.elsavan.network.featvpn.activites.ErrorActivity;

import org.greenrobot.eventbus.EventBus;

public final class ErrorPageClickListener implements View.OnClickListener {
    public final ErrorActivity activity;
    public final int type;

    public ErrorPageClickListener(ErrorActivity activity, int type) {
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
                // Subscribers run according to their own EventBus thread mode, so finish does not
                // wait for them.
                EventBus.getDefault().post(new MessageEvent(true, ChooseActivity.class));
                activity.finish();
                return;
            default:
                activity.startActivityForResult(new Intent(activity, ChooseActivity.class), 273);
                activity.finish();
                return;
        }
    }
}
