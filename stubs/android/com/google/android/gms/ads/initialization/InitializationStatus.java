/* Part of the Google Mobile Ads SDK stand-in (see MobileAds): the stand-in is always ready. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
