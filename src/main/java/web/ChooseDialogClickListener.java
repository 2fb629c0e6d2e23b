package web;

import android.view.View;

import com.elsavan.network.featvpn.activites.ChooseActivity;

public class ChooseDialogClickListener implements per.goweii.anylayer.LLIiTl_2.I1itt_2 {
    public final ChooseActivity activity;
    public final per.goweii.anylayer.dialog.LitTTlT1I_2 dialog;

    public ChooseDialogClickListener(ChooseActivity chooseActivity, per.goweii.anylayer.dialog.LitTTlT1I_2 dialog) {
        this.activity = chooseActivity;
        this.dialog = dialog;
    }

    /**
     * Unlike ChooseDialogBroadcastListener, this hides the progress view (8 is View.GONE) and
     * schedules nothing.
     */
    @Override
    public void tII1(per.goweii.anylayer.LLIiTl_2 layer, View view) {
        this.dialog.TiTLTl1LLI(true);
        this.activity.binding.progressView.setVisibility(8);
    }
}
