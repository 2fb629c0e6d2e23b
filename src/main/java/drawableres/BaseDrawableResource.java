/*
 * Base Glide resource holding one non-null drawable; get hands out a copy built from its constant
 * state when available, and initialize prepares the underlying bitmap of bitmap or animated
 * drawables for drawing.
 */
package drawableres;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import animation.AnimatedDrawable;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

public abstract class BaseDrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public BaseDrawableResource(T t) {
        Objects.requireNonNull(t, "Argument must not be null");
        this.drawable = t;
    }

    @Override
    public Object get() {
        Drawable.ConstantState constantState = ((Drawable) this.drawable).getConstantState();
        // Without a constant state, the same stored instance is returned to every caller.
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        T t = this.drawable;
        // Other drawable types get no preparation and are left as they are.
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
        } else if (t instanceof AnimatedDrawable) {
            ((AnimatedDrawable) t).getFrameBitmap().prepareToDraw();
        }
    }
}
