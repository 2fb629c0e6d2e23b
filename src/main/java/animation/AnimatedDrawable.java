/*
 * Shows whatever frame its FrameLoader currently holds, scaled to the drawable's bounds. The
 * drawable keeps no frame of its own: draw, stop and getFrameBitmap all read or write the loader's
 * shared fields.
 */
package animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable showing the frames its FrameLoader holds: the current one on each draw.
 */
public class AnimatedDrawable extends Drawable {
    public final State state;
    public boolean recycled;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public AnimatedDrawable(FrameLoader frameLoader) {
        this.state = new State(frameLoader);
    }

    public Bitmap getFrameBitmap() {
        // Always returns the first frame, even after later frames have loaded; draw uses
        // getCurrentFrame instead.
        return state.frameLoader.firstFrame;
    }

    public void stop() {
        state.frameLoader.running = false;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap frame = state.frameLoader.getCurrentFrame();
        // Nothing is drawn once recycled is set, or while the loader has no frame yet (no first
        // frame and nothing loaded).
        if (!recycled && frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as TRANSPARENT whatever the frame holds, so the view never treats the drawable
        // as opaque.
        return PixelFormat.TRANSPARENT;
    }

    public static final class State {
        public final FrameLoader frameLoader;

        public State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}
