package com.elsavan.network.featvpn;

import androidx.annotation.DrawableRes;

/**
 * Drawable resource ids. ic_launcher_foreground here (0x7f0700b5) and in R$mipmap (0x7f0d0001)
 * share a name but are different ids of different types, so use the class that matches the
 * resource type wanted.
 */
public final class R$drawable {
        @DrawableRes
        public static final int bg_cr_item = 0x7f07005e;
        @DrawableRes
        public static final int bg_home_choose = 0x7f07005f;
        @DrawableRes
        public static final int bg_home_connect = 0x7f070060;
        @DrawableRes
        public static final int bg_home_earth = 0x7f070061;
        @DrawableRes
        public static final int bg_local_data = 0x7f070062;
        @DrawableRes
        public static final int bg_main = 0x7f070063;
        @DrawableRes
        public static final int bg_menu_item = 0x7f070064;
        @DrawableRes
        public static final int bg_server_item = 0x7f070065;
        @DrawableRes
        public static final int bg_server_item_selected = 0x7f070066;
        @DrawableRes
        public static final int bg_splash = 0x7f070067;
        @DrawableRes
        public static final int btn_error_1 = 0x7f07006c;
        @DrawableRes
        public static final int btn_error_2 = 0x7f07006d;
        @DrawableRes
        public static final int btn_server_select = 0x7f070072;
        @DrawableRes
        public static final int btn_server_selected = 0x7f070073;
        @DrawableRes
        public static final int button = 0x7f070074;
        @DrawableRes
        public static final int ic_back = 0x7f0700aa;
        @DrawableRes
        public static final int ic_connect_error = 0x7f0700ac;
        @DrawableRes
        public static final int ic_default_flag = 0x7f0700ad;
        @DrawableRes
        public static final int ic_home_arrow = 0x7f0700ae;
        @DrawableRes
        public static final int ic_home_connected_icon = 0x7f0700af;
        @DrawableRes
        public static final int ic_home_map = 0x7f0700b0;
        @DrawableRes
        public static final int ic_home_menu = 0x7f0700b1;
        @DrawableRes
        public static final int ic_home_tips_guide = 0x7f0700b2;
        @DrawableRes
        public static final int ic_launcher_background = 0x7f0700b4;
        @DrawableRes
        public static final int ic_launcher_foreground = 0x7f0700b5;
        @DrawableRes
        public static final int ic_server_ip = 0x7f0700bd;
        @DrawableRes
        public static final int ic_server_sort = 0x7f0700be;
        @DrawableRes
        public static final int ic_server_speed = 0x7f0700bf;
        @DrawableRes
        public static final int ic_splash_logo = 0x7f0700c0;
        @DrawableRes
        public static final int ic_splash_title = 0x7f0700c1;

        /**
         * Private constructor: a constants holder only.
         */
        private R$drawable() {
        }
    }
