package com.elsavan.network.android.admob.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.renvetra.android.admob.R;

import style.AdStyle;

/**
 * Shows a native ad in the gnt template: its headline, body and call to action, inside the SDK's
 * NativeAdView so the ad counts its impression.
 */
public class TemplateView extends FrameLayout {
    private final NativeAdView nativeAdView;
    private final TextView primaryView;
    private final TextView bodyView;
    private final Button callToActionView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.gnt_medium_template_view, this);
        nativeAdView = findViewById(R.id.native_ad_view);
        primaryView = findViewById(R.id.primary);
        bodyView = findViewById(R.id.body);
        callToActionView = findViewById(R.id.cta);
    }

    /** Button status 2, the config's default, is the full button; any other the grey one. */
    public void setStyles(AdStyle styles) {
        callToActionView.setBackgroundResource(
                styles.getButtonStatus() == 2 ? R.drawable.button_ad : R.drawable.button_ad_gray);
    }

    public void setNativeAd(NativeAd nativeAd) {
        if (nativeAd == null) {
            return;
        }
        primaryView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
        callToActionView.setText(nativeAd.getCallToAction());
        nativeAdView.setNativeAd(nativeAd);
    }
}
