package com.elsavan.network.featvpn;

import androidx.annotation.DimenRes;

/**
 * Dimension resource ids. The int is only a lookup key; resolve it through Resources to get a
 * pixel size.
 */
public final class R$dimen {
        @DimenRes
        public static final int connect_tips_size_big = 0x7f060082;
        @DimenRes
        public static final int connect_tips_size_small = 0x7f060083;
        @DimenRes
        public static final int gnt_ad_indicator_height = 0x7f0600bb;
        @DimenRes
        public static final int gnt_ad_indicator_text_size = 0x7f0600bc;
        @DimenRes
        public static final int gnt_ad_indicator_top_margin = 0x7f0600bd;
        @DimenRes
        public static final int gnt_ad_indicator_width = 0x7f0600be;
        @DimenRes
        public static final int gnt_default_margin = 0x7f0600bf;
        @DimenRes
        public static final int gnt_no_margin = 0x7f0600c0;
        @DimenRes
        public static final int gnt_no_size = 0x7f0600c1;
        @DimenRes
        public static final int gnt_text_size_small = 0x7f0600c2;
        @DimenRes
        public static final int rippleRadius = 0x7f060265;
        @DimenRes
        public static final int rippleStrokeWidth = 0x7f060266;

        private R$dimen() {
        }
    }
