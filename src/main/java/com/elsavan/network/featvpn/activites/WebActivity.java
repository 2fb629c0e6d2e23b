/*
 * Puts a WebView built in code into the layout's bottom bar, loads the intent's URL, and finishes
 * when the top bar is tapped.
 */
package com.elsavan.network.featvpn.activites;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.main.BaseActivity;

import app.ui.binding.ScreenBinding;

/**
 * Shows the page "intent_url" names.
 */
public class WebActivity extends BaseActivity {
    public ScreenBinding binding;
    public WebView webView;

    @Override
    public void setupContent() {
        binding = ScreenBinding.bind(getLayoutInflater().inflate(R.layout.web_activity, null, false));
        setContentView(binding.root);
        binding.topBar.setOnClickListener(v -> finish());
        webView = new WebView(this);
        // -1 is MATCH_PARENT for width and height, so the page fills the bottom bar.
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // With a WebViewClient set, links load inside this WebView rather than in another app.
        webView.setWebViewClient(new WebViewClient());
        binding.bottomBar.addView(webView);
        String url = getIntent().getStringExtra("intent_url");
        // With no extra the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
