package com.elsavan.network.featvpn;

import androidx.annotation.ColorRes;

/**
 * Color resource ids. Each field is a compile-time constant, so Java inlines the value into
 * callers, and changing one here means recompiling every caller.
 */
public final class R$color {
        @ColorRes
        public static final int ad_button_color = 0x7f05001b;
        @ColorRes
        public static final int ad_button_text_color = 0x7f05001c;
        @ColorRes
        public static final int ad_content_text_color = 0x7f05001d;
        @ColorRes
        public static final int ad_title_text_color = 0x7f05001e;
        @ColorRes
        public static final int black = 0x7f050031;
        @ColorRes
        public static final int blue = 0x7f050032;
        @ColorRes
        public static final int colorBackground = 0x7f050044;
        @ColorRes
        public static final int colorLine = 0x7f050045;
        @ColorRes
        public static final int colorTheme = 0x7f050046;
        @ColorRes
        public static final int colorTopBar = 0x7f050047;
        @ColorRes
        public static final int dataTextGray = 0x7f050065;
        @ColorRes
        public static final int dialog_background = 0x7f05008c;
        @ColorRes
        public static final int gnt_ad_green = 0x7f050095;
        @ColorRes
        public static final int gnt_black = 0x7f050096;
        @ColorRes
        public static final int gnt_blue = 0x7f050097;
        @ColorRes
        public static final int gnt_gray = 0x7f050098;
        @ColorRes
        public static final int gnt_outline = 0x7f050099;
        @ColorRes
        public static final int gnt_red = 0x7f05009a;
        @ColorRes
        public static final int gnt_white = 0x7f05009b;
        @ColorRes
        public static final int gray = 0x7f05009c;
        @ColorRes
        public static final int grayHint = 0x7f05009d;
        @ColorRes
        public static final int green = 0x7f05009e;
        @ColorRes
        public static final int lineGray50 = 0x7f0500a2;
        @ColorRes
        public static final int purple_200 = 0x7f050287;
        @ColorRes
        public static final int purple_500 = 0x7f050288;
        @ColorRes
        public static final int purple_700 = 0x7f050289;
        @ColorRes
        public static final int red = 0x7f05028b;
        @ColorRes
        public static final int ripple_color = 0x7f05028c;
        @ColorRes
        public static final int server_item_color = 0x7f050293;
        @ColorRes
        public static final int server_item_color_selected = 0x7f050294;
        @ColorRes
        public static final int teal_200 = 0x7f05029c;
        @ColorRes
        public static final int teal_700 = 0x7f05029d;
        @ColorRes
        public static final int text = 0x7f0502a1;
        @ColorRes
        public static final int text50 = 0x7f0502a2;
        @ColorRes
        public static final int textGray = 0x7f0502a3;
        @ColorRes
        public static final int textTime = 0x7f0502a4;
        @ColorRes
        public static final int text_home = 0x7f0502a5;
        @ColorRes
        public static final int text_home_speed = 0x7f0502a6;
        @ColorRes
        public static final int text_selected = 0x7f0502a7;
        @ColorRes
        public static final int transparent = 0x7f0502aa;
        @ColorRes
        public static final int white = 0x7f0502ab;
        @ColorRes
        public static final int yellow = 0x7f0502ac;

        /**
         * Private constructor: only the static ids are used, never an instance.
         */
        private R$color() {
        }
    }
