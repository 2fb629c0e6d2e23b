package com.renvetra.android.admob;

/**
 * Style resource ID for the template's rating bar.
 */
public final class R$style {
    public static final int gntRatingBar = 2131887167;

    private R$style() {
    }
}
