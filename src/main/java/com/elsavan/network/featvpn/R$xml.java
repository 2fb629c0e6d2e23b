package com.elsavan.network.featvpn;

import androidx.annotation.XmlRes;

/**
 * XML resource ids, separate from layouts. backup_rules and data_extraction_rules take entries 0
 * and 1 of type 0x14.
 */
public final class R$xml {
        @XmlRes
        public static final int backup_rules = 0x7f140000;
        @XmlRes
        public static final int data_extraction_rules = 0x7f140001;

        private R$xml() {
        }
    }
