package com.renvetra.android.admob;

/**
 * View IDs that layouts assign to template parts. findViewById with one of these returns null if
 * the inflated layout lacks that view.
 */
public final class R$id {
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

    private R$id() {
    }
}
