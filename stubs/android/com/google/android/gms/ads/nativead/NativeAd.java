/* Part of the Google Mobile Ads SDK stand-in (see MobileAds): a loaded native ad. */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
