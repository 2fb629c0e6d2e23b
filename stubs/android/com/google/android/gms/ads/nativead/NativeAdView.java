/* Part of the Google Mobile Ads SDK stand-in (see MobileAds): the view a native ad shows in. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        if (nativeAd != null) {
            nativeAd.recordImpression(null);
        }
    }
}
