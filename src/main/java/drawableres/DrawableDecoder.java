/*
 * Turns a Drawable source into a DrawableResource without any decoding; width, height and options
 * are ignored.
 */
package drawableres;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public class DrawableDecoder implements ResourceDecoder {
    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        Drawable drawable = (Drawable) source;
        // A null source yields a null resource; a non-Drawable source fails at the cast above.
        if (drawable != null) {
            return new DrawableResource(drawable);
        }
        return null;
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        return true;
    }
}
