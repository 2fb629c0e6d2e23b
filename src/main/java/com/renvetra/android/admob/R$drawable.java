package com.renvetra.android.admob;

/**
 * Drawable resource IDs for ad backgrounds, buttons and template shapes.
 */
public final class R$drawable {
    public static final int bg_ads_background = 2131165276;
    public static final int bg_ads_background_small = 2131165277;
    public static final int button_ad = 2131165301;
    public static final int button_ad_gray = 2131165302;
    public static final int gnt_outline_shape = 2131165350;
    public static final int gnt_rounded_corners_shape = 2131165351;

    private R$drawable() {
    }
}
