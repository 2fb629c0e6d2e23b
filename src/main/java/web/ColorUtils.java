/*
 * Resolves a color resource through the context's resources and applies it as the given TextView's
 * text color.
 */
package web;

import android.content.Context;
import android.widget.TextView;

public final class ColorUtils {
    public static void setTextColorResource(Context c, int colorResId, TextView tv) {
        int color = c.getResources().getColor(colorResId);
        tv.setTextColor(color);
    }
}
