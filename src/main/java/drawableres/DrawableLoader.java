package drawableres;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

public final class DrawableLoader {
    // Cleared once the compat loader turns out to be missing at runtime.
    public static volatile boolean appCompatEnabled = true;

    /**
     * context supplies the caller's package name. resourceContext supplies the resources and theme
     * to load from.
     */
    public static Drawable loadDrawable(Context context, Context resourceContext, int resId, Resources.Theme theme) {
        try {
            if (appCompatEnabled) {
                Context themedContext = resourceContext;
                // A given theme is applied by wrapping resourceContext, so the compat loader
                // resolves attributes against it.
                if (theme != null) {
                    themedContext = new ContextThemeWrapper(resourceContext, theme);
                }
                return AppCompatResources.getDrawable(themedContext, resId);
            }
        } catch (NoClassDefFoundError unused) {
            // Once the compat classes are missing, every later call skips them. This call falls
            // through to plain Resources.
            appCompatEnabled = false;
        } catch (IllegalStateException e) {
            // Rethrown for the caller's own package. For another package the helper loader is used
            // instead.
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(resourceContext, resId);
        } catch (Resources.NotFoundException unused2) {
        }
        // Resources not found also end here, using the given theme or else resourceContext's own
        // theme.
        Resources.Theme drawableTheme = theme == null ? resourceContext.getTheme() : theme;
        Resources resources = resourceContext.getResources();
        return resources.getDrawable(resId, drawableTheme);
    }
}
