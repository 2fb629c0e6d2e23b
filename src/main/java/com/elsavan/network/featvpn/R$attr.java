package com.elsavan.network.featvpn;

/**
 * Attribute ids that the R$styleable arrays refer to. Each value here must equal its entry there,
 * e.g. rectColor 0x7f030348 is HistogramView[1].
 */
public final class R$attr {
        /**
         * Unlike most holders here, these fields carry no resource-type annotation, so nothing
         * marks them as attribute ids for callers.
         */
        public static final int animSpeed = 0x7f030031;
        public static final int animText = 0x7f030032;
        public static final int animTextColor = 0x7f030033;
        public static final int animTextLineMargen = 0x7f030034;
        public static final int animTextSize = 0x7f030035;
        public static final int animTextStrokWidth = 0x7f030036;
        public static final int animTextTypeFace = 0x7f030037;
        public static final int animation_duration = 0x7f03003a;
        public static final int axisColor = 0x7f030049;
        public static final int bg_color = 0x7f03006a;
        public static final int border_color = 0x7f03006c;
        public static final int border_width = 0x7f03006d;
        public static final int button_color = 0x7f03008e;
        public static final int cColor = 0x7f03008f;
        public static final int cDensity = 0x7f030090;
        public static final int cIsAlpha = 0x7f030091;
        public static final int cIsFill = 0x7f030092;
        public static final int cSpeed = 0x7f030093;
        public static final int checked_color = 0x7f0300ac;
        public static final int gnt_template_type = 0x7f0301dd;
        public static final int rb_color = 0x7f030340;
        public static final int rb_delay = 0x7f030341;
        public static final int rb_duration = 0x7f030342;
        public static final int rb_radius = 0x7f030343;
        public static final int rb_rippleAmount = 0x7f030344;
        public static final int rb_scale = 0x7f030345;
        public static final int rb_strokeWidth = 0x7f030346;
        public static final int rb_type = 0x7f030347;
        public static final int rectColor = 0x7f030348;
        public static final int rectDescTextColor = 0x7f030349;
        public static final int rectTextSize = 0x7f03034a;
        public static final int shadow_color = 0x7f030361;

        /**
         * Private constructor: the class only holds constants and is never instantiated.
         */
        private R$attr() {
        }
    }
