/*
 * Click handler holding a LocalsActivity; any click finishes that activity and closes the screen.
 */
package web;

import android.view.View;

import com.elsavan.network.featvpn.activites.LocalsActivity;

/**
 * Back on the locals screen.
 */
public final class ButtonLayoutClickListener implements View.OnClickListener {
    public final LocalsActivity activity;

    public ButtonLayoutClickListener(LocalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
