/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only the members the
 * app calls. Every callback comes on the main looper, as the SDK's do. A load answers after
 * 200 ms: an ad unit id containing "frequency" fails with a frequency-cap error, one containing
 * "no-fill" fails with "No fill.", any other loads. A shown interstitial runs its showed and
 * impression callbacks, pays 2500 micros USD, and closes 5 s later; a native ad counts its
 * impression when a NativeAdView shows it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
