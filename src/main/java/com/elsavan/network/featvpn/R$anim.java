package com.elsavan.network.featvpn;

import androidx.annotation.AnimRes;

/**
 * Animation resource ids. The two values are not adjacent, so never work one out from the other by
 * arithmetic.
 */
public final class R$anim {
        @AnimRes
        public static final int cycles = 0x7f010018;
        @AnimRes
        public static final int shake = 0x7f010025;

        private R$anim() {
        }
    }
