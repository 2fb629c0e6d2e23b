package com.renvetra.android.admob;

/** Resource ids of this package, one nested class per resource type. */
public final class R {
    /**
     * Attribute resource IDs for the template view. The values must match the packaged resources.
     */
    public static final class attr {
        public static final int gnt_template_type = 2130903517;

        private attr() {
    }
    }
    /**
     * Color resource IDs. The constructor is private, so the class is never instantiated.
     */
    public static final class color {
        public static final int gnt_ad_green = 2131034261;
        public static final int gnt_black = 2131034262;
        public static final int gnt_blue = 2131034263;
        public static final int gnt_gray = 2131034264;
        public static final int gnt_outline = 2131034265;
        public static final int gnt_red = 2131034266;
        public static final int gnt_white = 2131034267;

        private color() {
    }
    }
    /**
     * Dimension resource IDs to be read through Resources. These are identifiers, not pixel sizes.
     */
    public static final class dimen {
        public static final int gnt_ad_indicator_height = 2131099835;
        public static final int gnt_ad_indicator_text_size = 2131099836;
        public static final int gnt_ad_indicator_top_margin = 2131099837;
        public static final int gnt_ad_indicator_width = 2131099838;
        public static final int gnt_default_margin = 2131099839;
        public static final int gnt_no_margin = 2131099840;
        public static final int gnt_no_size = 2131099841;
        public static final int gnt_text_size_small = 2131099842;

        private dimen() {
    }
    }
    /**
     * Drawable resource IDs for ad backgrounds, buttons and template shapes.
     */
    public static final class drawable {
        public static final int bg_ads_background = 2131165276;
        public static final int bg_ads_background_small = 2131165277;
        public static final int button_ad = 2131165301;
        public static final int button_ad_gray = 2131165302;
        public static final int gnt_outline_shape = 2131165350;
        public static final int gnt_rounded_corners_shape = 2131165351;

        private drawable() {
    }
    }
    /**
     * View IDs that layouts assign to template parts. findViewById with one of these returns null if
     * the inflated layout lacks that view.
     */
    public static final class id {
        public static final int ad_notification_view = 2131230789;
        public static final int background = 2131230833;
        public static final int body = 2131230839;
        public static final int center = 2131230853;
        public static final int content = 2131230901;
        public static final int cta = 2131230907;
        public static final int headline = 2131230997;
        public static final int icon = 2131231003;
        public static final int media_view = 2131231108;
        public static final int middle = 2131231112;
        public static final int native_ad_view = 2131231145;
        public static final int primary = 2131231187;
        public static final int rating_bar = 2131231193;
        public static final int row_two = 2131231208;
        public static final int secondary = 2131231230;

        private id() {
    }
    }
    /**
     * Layout resource IDs, one for each template size and variant.
     */
    public static final class layout {
        public static final int gnt_big_template_view = 2131427391;
        public static final int gnt_medium_template_view = 2131427392;
        public static final int gnt_small_template_view = 2131427393;
        public static final int gnt_small_template_view_media = 2131427394;

        private layout() {
    }
    }
    /**
     * Style resource ID for the template's rating bar.
     */
    public static final class style {
        public static final int gntRatingBar = 2131887167;

        private style() {
    }
    }
    public static final class styleable {
        /**
         * Index 0 is the position of gnt_template_type in TemplateView, whose single entry equals
         * R$attr.gnt_template_type.
         */
        public static final int TemplateView_gnt_template_type = 0;
        public static final int[] TemplateView = {2130903517};

        private styleable() {
    }
    }
}
