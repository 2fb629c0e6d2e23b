package com.elsavan.network.featvpn.activites;

import android.os.Bundle;
import android.widget.TextView;

import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.main.BaseActivity;

import web.ErrorPageClickListener;

/**
 * Tells that a connection failed: close, retry, or choose another server.
 * "extra_failed_show_type" true: the connection failed; false: no connection could be made.
 */
public class ErrorActivity extends BaseActivity {
    @Override
    public void setupContent() {
        setContentView(R.layout.connect_failed_activity);
        boolean failed = getIntent().getBooleanExtra("extra_failed_show_type", false);
        ((TextView) findViewById(R.id.tv_message)).setText(
                failed ? R.string.string_main_connect_failed : R.string.string_error_sorry);
        findViewById(R.id.iv_close).setOnClickListener(new ErrorPageClickListener(this, 0));
        findViewById(R.id.tv_retry_connect).setOnClickListener(new ErrorPageClickListener(this, 1));
        findViewById(R.id.tv_change_node).setOnClickListener(new ErrorPageClickListener(this, 2));
    }
}
