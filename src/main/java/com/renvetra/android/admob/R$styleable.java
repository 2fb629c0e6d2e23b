package com.renvetra.android.admob;

public final class R$styleable {
    /**
     * Index 0 is the position of gnt_template_type in TemplateView, whose single entry equals
     * R$attr.gnt_template_type.
     */
    public static final int TemplateView_gnt_template_type = 0;
    public static final int[] TemplateView = {2130903517};

    private R$styleable() {
    }
}
