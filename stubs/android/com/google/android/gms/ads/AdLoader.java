/* Part of the Google Mobile Ads SDK stand-in (see MobileAds): loads native ads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Answers loadAd after 200 ms by Outcome's ad-unit rules, with a failure or a fixed-text native ad
 * whose first impression calls onAdImpression. Unlike the Google Mobile Ads SDK, nothing is
 * fetched over the network, and the context and native ad options are ignored.
 */
public class AdLoader {
    private final String adUnitId;
    private final AdListener adListener;
    private final NativeAd.OnNativeAdLoadedListener onLoaded;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.adListener = builder.adListener;
        this.onLoaded = builder.onLoaded;
    }

    public void loadAd(AdRequest request) {
        Outcome.later(() -> {
            LoadAdError error = Outcome.errorFor(adUnitId);
            if (error != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
                return;
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            if (onLoaded != null) {
                onLoaded.onNativeAdLoaded(new LoadedNativeAd());
            }
        }, 200);
    }

    private final class LoadedNativeAd extends NativeAd {
        private boolean impressed;

        @Override
        public String getHeadline() {
            return "Sponsored: " + adUnitId;
        }

        @Override
        public String getBody() {
            return "A native ad from the stand-in SDK.";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public boolean recordImpression(Bundle extras) {
            if (impressed) {
                return false;
            }
            impressed = true;
            if (adListener != null) {
                Outcome.later(adListener::onAdImpression, 0);
            }
            return true;
        }
    }

    public static class Builder {
        private final String adUnitId;
        private AdListener adListener;
        private NativeAd.OnNativeAdLoadedListener onLoaded;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.onLoaded = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
