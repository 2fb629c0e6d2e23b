/* Part of the Google Mobile Ads SDK stand-in (see MobileAds): how a load answers. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class Outcome {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Outcome() {
    }

    /** The error a load of this unit gets, or null when it loads. */
    public static LoadAdError errorFor(String adUnitId) {
        String id = adUnitId == null ? "" : adUnitId.toLowerCase();
        if (id.isEmpty()) {
            return new LoadAdError(1, "Invalid request: missing ad unit id.");
        }
        if (id.contains("frequency")) {
            return new LoadAdError(1, "Frequency cap reached for ad unit " + adUnitId + ".");
        }
        if (id.contains("no-fill")) {
            return new LoadAdError(3, "No fill.");
        }
        return null;
    }

    public static void later(Runnable r, long delayMs) {
        MAIN.postDelayed(r, delayMs);
    }

    public static AdValue paidImpression() {
        return new AdValue("USD", 1, 2500L);
    }
}
