/*
 * Dialog button handler for the choose screen that dismisses the dialog, broadcasts a stop request
 * to the home fragment, shows the progress view, and asks the activity's handler for message 275
 * after 1500 ms, leaving what that message does to the handler.
 */
package web;

import android.content.Intent;
import android.view.View;

import com.elsavan.network.featvpn.activites.ChooseActivity;

public class ChooseDialogBroadcastListener implements per.goweii.anylayer.Layer.OnClickListener {
    public final ChooseActivity activity;
    public final per.goweii.anylayer.dialog.DialogLayer dialog;

    public ChooseDialogBroadcastListener(ChooseActivity chooseActivity, per.goweii.anylayer.dialog.DialogLayer dialog) {
        this.activity = chooseActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(per.goweii.anylayer.Layer layer, View view) {
        this.dialog.dismiss(true);
        Intent intent = new Intent("home_fragment_broadcast_stop");
        this.activity.sendBroadcast(intent);
        this.activity.binding.progressView.setVisibility(View.VISIBLE);
        this.activity.handler.sendEmptyMessageDelayed(275, 1500L);
    }
}
