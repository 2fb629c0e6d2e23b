/*
 * Click handler holding a ConnectReportsActivity; any click finishes that activity and closes the
 * report screen.
 */
package web;

import android.view.View;

import com.elsavan.network.featvpn.activites.ConnectReportsActivity;

/**
 * Close on the report screen.
 */
public final class ConnectClickListener implements View.OnClickListener {
    public final ConnectReportsActivity activity;

    public ConnectClickListener(ConnectReportsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
