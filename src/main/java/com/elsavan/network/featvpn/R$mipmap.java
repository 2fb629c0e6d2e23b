package com.elsavan.network.featvpn;

/**
 * Launcher icon ids. These fields are plain unannotated ints, distinct from the drawable of the
 * same name.
 */
public final class R$mipmap {
        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_foreground = 0x7f0d0001;
        public static final int ic_launcher_round = 0x7f0d0002;

        private R$mipmap() {
        }
    }
