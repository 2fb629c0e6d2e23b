package com.elsavan.network.featvpn;

import androidx.annotation.PluralsRes;

/**
 * Plural ids. Resolve them with getQuantityString and a count so that the right grammatical form
 * is chosen.
 */
public final class R$plurals {
        @PluralsRes
        public static final int days_left = 0x7f0f0000;
        @PluralsRes
        public static final int hours_left = 0x7f0f0001;
        @PluralsRes
        public static final int months_left = 0x7f0f0002;

        private R$plurals() {
        }
    }
