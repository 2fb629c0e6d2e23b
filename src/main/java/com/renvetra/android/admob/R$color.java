package com.renvetra.android.admob;

/**
 * Color resource IDs. The constructor is private, so the class is never instantiated.
 */
public final class R$color {
    public static final int gnt_ad_green = 2131034261;
    public static final int gnt_black = 2131034262;
    public static final int gnt_blue = 2131034263;
    public static final int gnt_gray = 2131034264;
    public static final int gnt_outline = 2131034265;
    public static final int gnt_red = 2131034266;
    public static final int gnt_white = 2131034267;

    private R$color() {
    }
}
