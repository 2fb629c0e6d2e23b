/* Part of the Google Mobile Ads SDK stand-in (see MobileAds): the screen a full-screen ad uses. */
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
