package animation;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * The frames of an animated image: its decoder, its first frame and the targets the frames are
 * loaded into through the request manager.
 */
public class FrameLoader {
    public final GifDecoder decoder;
    public final BitmapPool bitmapPool;
    public final RequestManager requestManager;
    public final List<Object> callbacks = new ArrayList<>();
    public Bitmap firstFrame;
    public boolean running;
    public boolean cleared;
    public FrameTarget current;
    public FrameTarget next;
    public FrameTarget pending;

    public FrameLoader(GifDecoder decoder, BitmapPool bitmapPool, RequestManager requestManager, Bitmap firstFrame) {
        this.decoder = decoder;
        this.bitmapPool = bitmapPool;
        this.requestManager = requestManager;
        this.firstFrame = firstFrame;
    }

    /** The frame on show: the one last loaded, or the first before any is. */
    public Bitmap getCurrentFrame() {
        return current != null && current.frame != null ? current.frame : firstFrame;
    }

    /** Where one frame is loaded. */
    public static class FrameTarget extends CustomTarget<Bitmap> {
        public Bitmap frame;

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            frame = resource;
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            frame = null;
        }
    }
}
