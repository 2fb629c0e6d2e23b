/* Part of the Google Mobile Ads SDK stand-in (see MobileAds): a request carries nothing here. */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
