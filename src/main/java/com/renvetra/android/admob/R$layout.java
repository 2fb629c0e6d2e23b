package com.renvetra.android.admob;

/**
 * Layout resource IDs, one for each template size and variant.
 */
public final class R$layout {
    public static final int gnt_big_template_view = 2131427391;
    public static final int gnt_medium_template_view = 2131427392;
    public static final int gnt_small_template_view = 2131427393;
    public static final int gnt_small_template_view_media = 2131427394;

    private R$layout() {
    }
}
