package com.elsavan.network.featvpn;

import androidx.annotation.LayoutRes;

/**
 * Layout resource ids, one per layout file, used for inflation. The view ids inside a layout come
 * from R$id, not from here.
 */
public final class R$layout {
        @LayoutRes
        public static final int about_activity = 0x7f0b001c;
        @LayoutRes
        public static final int api_confirm = 0x7f0b0024;
        @LayoutRes
        public static final int choose_activity = 0x7f0b0027;
        @LayoutRes
        public static final int connect_failed_activity = 0x7f0b002d;
        @LayoutRes
        public static final int connect_report_activity = 0x7f0b002e;
        @LayoutRes
        public static final int home_activity = 0x7f0b0043;
        @LayoutRes
        public static final int layout_dialog_block = 0x7f0b0045;
        @LayoutRes
        public static final int layout_dialog_network_error = 0x7f0b0046;
        @LayoutRes
        public static final int layout_dialog_refresh_vpn = 0x7f0b0047;
        @LayoutRes
        public static final int layout_dialog_stop_vpn = 0x7f0b0048;
        @LayoutRes
        public static final int layout_item_group = 0x7f0b0049;
        @LayoutRes
        public static final int layout_menu = 0x7f0b004a;
        @LayoutRes
        public static final int layout_skeleton_screen = 0x7f0b004c;
        @LayoutRes
        public static final int local_activity = 0x7f0b004d;
        @LayoutRes
        public static final int privacy_activity = 0x7f0b0093;
        @LayoutRes
        public static final int splash_activity = 0x7f0b0097;
        @LayoutRes
        public static final int userpass = 0x7f0b00a9;
        @LayoutRes
        public static final int web_activity = 0x7f0b00ab;

        /**
         * Private constructor: a constants holder only.
         */
        private R$layout() {
        }
    }
