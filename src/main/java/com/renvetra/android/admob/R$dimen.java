package com.renvetra.android.admob;

/**
 * Dimension resource IDs to be read through Resources. These are identifiers, not pixel sizes.
 */
public final class R$dimen {
    public static final int gnt_ad_indicator_height = 2131099835;
    public static final int gnt_ad_indicator_text_size = 2131099836;
    public static final int gnt_ad_indicator_top_margin = 2131099837;
    public static final int gnt_ad_indicator_width = 2131099838;
    public static final int gnt_default_margin = 2131099839;
    public static final int gnt_no_margin = 2131099840;
    public static final int gnt_no_size = 2131099841;
    public static final int gnt_text_size_small = 2131099842;

    private R$dimen() {
    }
}
