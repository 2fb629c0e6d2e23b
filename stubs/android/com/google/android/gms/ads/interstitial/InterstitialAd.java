/* Part of the Google Mobile Ads SDK stand-in (see MobileAds): a loaded interstitial ad. */
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
