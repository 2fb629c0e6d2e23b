package com.elsavan.network.featvpn.activites;

import android.widget.TextView;

import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.main.BaseActivity;

import app.network.AppInfo;
import app.ui.binding.ServerListBinding;
import web.AboutPageClickListener;

/**
 * The app's version; five taps on the icon within 2 s show this device's id, which copy puts on
 * the clipboard.
 */
public class AboutActivity extends BaseActivity {
    public long[] tapTimes;
    public ServerListBinding views;

    @Override
    public void setupContent() {
        views = ServerListBinding.bindAbout(getLayoutInflater().inflate(R.layout.about_activity, null, false));
        setContentView(views.rootLayout);
        ((TextView) views.extraView).setText(AppInfo.getVersionName(this));
        views.footerLayout.setOnClickListener(new AboutPageClickListener(this, 0));
        views.logoImage.setOnClickListener(new AboutPageClickListener(this, 1));
        views.subtitleText.setOnClickListener(new AboutPageClickListener(this, 2));
    }
}
