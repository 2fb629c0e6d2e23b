package com.elsavan.network.featvpn;

import androidx.annotation.StyleRes;

/**
 * Style ids. Underscores in names like AppTheme_AdTheme replace the dots of the style name,
 * because Java identifiers cannot hold dots.
 */
public final class R$style {
        @StyleRes
        public static final int AppTheme = 0x7f12000a;
        @StyleRes
        public static final int AppTheme_AdTheme = 0x7f12000b;
        @StyleRes
        public static final int AppTheme_SplashTheme = 0x7f12000c;
        @StyleRes
        public static final int Theme_FeatVPN = 0x7f12022c;
        @StyleRes
        public static final int gntRatingBar = 0x7f12043f;
        @StyleRes
        public static final int text_lab = 0x7f120440;

        private R$style() {
        }
    }
