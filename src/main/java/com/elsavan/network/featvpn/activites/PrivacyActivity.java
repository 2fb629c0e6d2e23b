/*
 * Inflates the privacy layout, hands its two clickable views to one listener type told apart by an
 * int code, and sends Back to the same path that closes every screen.
 */
package com.elsavan.network.featvpn.activites;

import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.main.BaseActivity;

import app.ui.binding.ServerListBinding;
import web.PrivacyAgreeClickListener;

/**
 * The privacy terms on first launch: Agree goes on, Disagree (or Back) closes every screen.
 */
public class PrivacyActivity extends BaseActivity {
    public ServerListBinding binding;

    @Override
    public void setupContent() {
        binding = ServerListBinding.bindPrivacy(getLayoutInflater().inflate(R.layout.privacy_activity, null, false));
        setContentView(binding.rootLayout);
        ((android.view.View) binding.actionView).setOnClickListener(new PrivacyAgreeClickListener(this, 1));
        binding.subtitleText.setOnClickListener(new PrivacyAgreeClickListener(this, 0));
    }

    @Override
    public void onBackPressed() {
        // Back never calls super, so it cannot just pop this screen and reveal the one beneath.
        finishAllActivities();
    }
}
