package com.elsavan.network.featvpn;

import androidx.annotation.NavigationRes;

/**
 * Navigation graph id 0x7f0e0000, not the R$id constant that shares its name.
 */
public final class R$navigation {
        @NavigationRes
        public static final int main_navigation = 0x7f0e0000;

        private R$navigation() {
        }
    }
