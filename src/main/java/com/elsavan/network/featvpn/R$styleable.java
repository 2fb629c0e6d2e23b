package com.elsavan.network.featvpn;

/**
 * Each int[] lists R$attr ids in ascending order, and each Name_attr constant is an index into it
 * for TypedArray reads. For example, HistogramView[1] is 0x7f030348 (rectColor), so
 * HistogramView_rectColor is 1. Reordering an array without renumbering its indexes reads the
 * wrong attribute.
 */
public final class R$styleable {
        public static final int[] HistogramView = new int[]{0x7f030049, 0x7f030348, 0x7f030349, 0x7f03034a};
        public static final int HistogramView_axisColor = 0x00000000;
        public static final int HistogramView_rectColor = 0x00000001;
        public static final int HistogramView_rectDescTextColor = 0x00000002;
        public static final int HistogramView_rectTextSize = 0x00000003;
        public static final int[] PathAnimTextView = new int[]{0x7f030031, 0x7f030032, 0x7f030033, 0x7f030034, 0x7f030035, 0x7f030036, 0x7f030037};
        public static final int PathAnimTextView_animSpeed = 0x00000000;
        public static final int PathAnimTextView_animText = 0x00000001;
        public static final int PathAnimTextView_animTextColor = 0x00000002;
        public static final int PathAnimTextView_animTextLineMargen = 0x00000003;
        public static final int PathAnimTextView_animTextSize = 0x00000004;
        public static final int PathAnimTextView_animTextStrokWidth = 0x00000005;
        public static final int PathAnimTextView_animTextTypeFace = 0x00000006;
        /**
         * Eight entries. The index constants run 0 to 7, and rb_type at 7 is last.
         */
        public static final int[] RippleBackground = new int[]{0x7f030340, 0x7f030341, 0x7f030342, 0x7f030343, 0x7f030344, 0x7f030345, 0x7f030346, 0x7f030347};
        public static final int RippleBackground_rb_color = 0x00000000;
        public static final int RippleBackground_rb_delay = 0x00000001;
        public static final int RippleBackground_rb_duration = 0x00000002;
        public static final int RippleBackground_rb_radius = 0x00000003;
        public static final int RippleBackground_rb_rippleAmount = 0x00000004;
        public static final int RippleBackground_rb_scale = 0x00000005;
        public static final int RippleBackground_rb_strokeWidth = 0x00000006;
        public static final int RippleBackground_rb_type = 0x00000007;
        public static final int[] TemplateView = new int[]{0x7f0301dd};
        public static final int TemplateView_gnt_template_type = 0x00000000;
        /**
         * ToogleButton keeps its spelling. Its seven entries are indexed 0 to 6 by the constants
         * below.
         */
        public static final int[] ToogleButton = new int[]{0x7f03003a, 0x7f03006a, 0x7f03006c, 0x7f03006d, 0x7f03008e, 0x7f0300ac, 0x7f030361};
        public static final int ToogleButton_animation_duration = 0x00000000;
        public static final int ToogleButton_bg_color = 0x00000001;
        public static final int ToogleButton_border_color = 0x00000002;
        public static final int ToogleButton_border_width = 0x00000003;
        public static final int ToogleButton_button_color = 0x00000004;
        public static final int ToogleButton_checked_color = 0x00000005;
        public static final int ToogleButton_shadow_color = 0x00000006;
        /**
         * mRippleView holds five attributes, indexed 0 to 4 in the same order as its array.
         */
        public static final int[] mRippleView = new int[]{0x7f03008f, 0x7f030090, 0x7f030091, 0x7f030092, 0x7f030093};
        public static final int mRippleView_cColor = 0x00000000;
        public static final int mRippleView_cDensity = 0x00000001;
        public static final int mRippleView_cIsAlpha = 0x00000002;
        public static final int mRippleView_cIsFill = 0x00000003;
        public static final int mRippleView_cSpeed = 0x00000004;

        private R$styleable() {
        }
    }
