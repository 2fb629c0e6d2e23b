/* Part of the Google Mobile Ads SDK stand-in (see MobileAds): a loaded native ad. */
package com.google.android.gms.ads.nativead;

import android.os.Bundle;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    /** Counts the impression once; true the first time. */
    public abstract boolean recordImpression(Bundle extras);

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
