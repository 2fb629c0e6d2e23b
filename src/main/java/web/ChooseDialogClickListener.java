/*
 * Dialog button handler for the choose screen that only dismisses the dialog and hides the
 * progress view, changing nothing else on the activity.
 */
package web;

import android.view.View;

import com.elsavan.network.featvpn.activites.ChooseActivity;

public class ChooseDialogClickListener implements per.goweii.anylayer.Layer.OnClickListener {
    public final ChooseActivity activity;
    public final per.goweii.anylayer.dialog.DialogLayer dialog;

    public ChooseDialogClickListener(ChooseActivity chooseActivity, per.goweii.anylayer.dialog.DialogLayer dialog) {
        this.activity = chooseActivity;
        this.dialog = dialog;
    }

    /**
     * Unlike ChooseDialogBroadcastListener, this hides the progress view and schedules nothing.
     */
    @Override
    public void onClick(per.goweii.anylayer.Layer layer, View view) {
        this.dialog.dismiss(true);
        // GONE also frees the view's layout space, undoing the VISIBLE set by the broadcast
        // variant.
        this.activity.binding.progressView.setVisibility(View.GONE);
    }
}
