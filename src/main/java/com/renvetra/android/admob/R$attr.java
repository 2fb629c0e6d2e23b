package com.renvetra.android.admob;

/**
 * Attribute resource IDs for the template view. The values must match the packaged resources.
 */
public final class R$attr {
    public static final int gnt_template_type = 2130903517;

    private R$attr() {
    }
}
