/*
 * Inflates the home_activity layout with no parent, binds it as a MainBinding, and makes the
 * binding's root the content view when setupContent runs.
 */
package com.elsavan.network.featvpn.main;

import com.elsavan.network.featvpn.R;

import app.ui.binding.MainBinding;

/**
 * The home screen's layout and its binding.
 */
public class MainActivity extends BaseAdActivity {
    public MainBinding binding;

    @Override
    public void setupContent() {
        binding = MainBinding.bind(getLayoutInflater().inflate(R.layout.home_activity, null, false));
        setContentView(binding.root);
    }
}
