package drawableres;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

public final class DrawableLoader {
    // Cleared once the compat loader turns out to be missing at runtime.
    public static volatile boolean appCompatEnabled = true;

    /**
     * context supplies the caller's package name. context2 supplies the resources and theme to
     * load from.
     */
    public static Drawable loadDrawable(Context context, Context context2, int i, Resources.Theme theme) {
        try {
            if (appCompatEnabled) {
                Context context3 = context2;
                // A given theme is applied by wrapping context2, so the compat loader resolves
                // attributes against it.
                if (theme != null) {
                    context3 = new ContextThemeWrapper(context2, theme);
                }
                return AppCompatResources.getDrawable(context3, i);
            }
        } catch (NoClassDefFoundError unused) {
            // Once the compat classes are missing, every later call skips them. This call falls
            // through to plain Resources.
            appCompatEnabled = false;
        } catch (IllegalStateException e) {
            // Rethrown for the caller's own package. For another package the helper loader is used
            // instead.
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(context2, i);
        } catch (Resources.NotFoundException unused2) {
        }
        // Resources not found also end here, using the given theme or else context2's own theme.
        Resources.Theme theme2 = theme == null ? context2.getTheme() : theme;
        Resources resources = context2.getResources();
        return resources.getDrawable(i, theme2);
    }
}
