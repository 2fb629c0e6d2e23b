/*
 * Wraps either a plain drawable or an animated one, picked by constructor and kept in kind, and
 * answers the resource class, byte size, draw preparation and release that a Glide Resource asks
 * for. Each method switches on kind: 0 takes the plain path, any other value the animated path,
 * which reads the frame loader held in the drawable's state.
 */
package drawableres;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import animation.AnimatedDrawable;
import animation.FrameLoader;
import com.bumptech.glide.util.Util;

public class DrawableResource extends BaseDrawableResource<Drawable> {
    // 0: plain drawable, otherwise: animated drawable
    public final int kind;

    /**
     * kind 0 selects the plain branch in every switch below.
     */
    public DrawableResource(Drawable drawable) {
        super(drawable);
        this.kind = 0;
    }

    public DrawableResource(AnimatedDrawable animatedDrawable) {
        super(animatedDrawable);
        this.kind = 1;
    }

    @Override
    public Class getResourceClass() {
        switch (kind) {
            case 0:
                return this.drawable.getClass();
            default:
                return AnimatedDrawable.class;
        }
    }

    @Override
    public int getSize() {
        switch (kind) {
            case 0:
                // Estimates four bytes per pixel, so 100 by 50 gives 20000; a missing intrinsic
                // width of -1 against a height of 50 gives -200, which the floor lifts to 1.
                return Math.max(1, ((Drawable) this.drawable).getIntrinsicWidth() * ((Drawable) this.drawable).getIntrinsicHeight() * 4);
            default: {
                FrameLoader frameLoader = ((AnimatedDrawable) this.drawable).state.frameLoader;
                int decoderSize = frameLoader.decoder.getByteSize();
                // Adds the current frame's bitmap bytes, for example 100 by 100 in ARGB_8888 is
                // 40000, to the decoder's own byte size.
                return Util.getBitmapByteSize(frameLoader.getCurrentFrame().getWidth(), frameLoader.getCurrentFrame().getHeight(), frameLoader.getCurrentFrame().getConfig())
                        + decoderSize;
            }
        }
    }

    @Override
    public void initialize() {
        switch (kind) {
            // Animated drawables prepare their current frame bitmap; other kinds fall through to
            // the base class type checks.
            case 1:
                ((AnimatedDrawable) this.drawable).getFrameBitmap().prepareToDraw();
                return;
            default:
                super.initialize();
                return;
        }
    }

    // For animated drawables: stops playback and releases the frame loader's bitmap and targets.
    @Override
    public void recycle() {
        // A plain drawable holds nothing to release.
        switch (kind) {
            case 0:
                return;
            default: {
                ((AnimatedDrawable) this.drawable).stop();
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) this.drawable;
                animatedDrawable.recycled = true;
                FrameLoader frameLoader = animatedDrawable.state.frameLoader;
                frameLoader.callbacks.clear();
                Bitmap firstFrame = frameLoader.firstFrame;
                // Each released field is set to null after release, so a second recycle call skips
                // what is already gone.
                if (firstFrame != null) {
                    frameLoader.bitmapPool.put(firstFrame);
                    frameLoader.firstFrame = null;
                }
                frameLoader.running = false;
                FrameLoader.FrameTarget current = frameLoader.current;
                if (current != null) {
                    frameLoader.requestManager.clear(current);
                    frameLoader.current = null;
                }
                FrameLoader.FrameTarget next = frameLoader.next;
                if (next != null) {
                    frameLoader.requestManager.clear(next);
                    frameLoader.next = null;
                }
                FrameLoader.FrameTarget pending = frameLoader.pending;
                if (pending != null) {
                    frameLoader.requestManager.clear(pending);
                    frameLoader.pending = null;
                }
                // The decoder is cleared last, and the cleared flag marks the loader as finished.
                frameLoader.decoder.clear();
                frameLoader.cleared = true;
                return;
            }
        }
    }
}
