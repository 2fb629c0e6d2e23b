/*
 * Glide bitmap transformation that redraws an image inside a rounded rectangle. It supports
 * per-corner rounding, an inner margin and a coloured border stroked over the edge. Every drawing
 * parameter is folded into cacheId. equals, hashCode and the disk cache key all use cacheId, so
 * Glide reuses cached results only for identical settings.
 */
package app.notify;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public class RoundedBorderTransform implements Transformation<Bitmap> {
    public BitmapPool bitmapPool;
    public int margin;
    public int cornerRadius;
    public int  borderColor;
    public int borderWidth;
    public int cornerFlags;
    /**
     * Computed once in the constructor, so later writes to the public fields above change the
     * drawing but not this key; radius 8, margin 0, border 1, colour c and flags 15 give
     * "app.notify.RoundedBorderTransform-8-0-1-c-15".
     */
    public final String cacheId;

    public RoundedBorderTransform(Context context, int cornerRadius, int margin, int borderWidth, int borderColor, int cornerFlags) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.cornerRadius = cornerRadius;
        this.margin = margin;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.cornerFlags = cornerFlags;
        this.cacheId = RoundedBorderTransform.class.getName() + "-" + cornerRadius + "-" + margin + "-"
                + borderWidth + "-" + borderColor + "-" + cornerFlags;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.cacheId.getBytes(Key.CHARSET));
    }

    /**
     * Equality and both cache keys depend on the class and every drawing parameter, so instances
     * with different radii, margins, borders or corners are cached apart.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof RoundedBorderTransform && cacheId.equals(((RoundedBorderTransform) obj).cacheId);
    }

    @Override
    public int hashCode() {
        return this.cacheId.hashCode();
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bitmap = resource.get();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The output takes the source's width and height. A pooled bitmap is reused when one of
        // that size and config is free; otherwise the next lines create a new one.
        Bitmap output = this.bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The CLAMP shader maps source pixels to the same coordinates, so filling the path clips
        // the image to the rounded shape rather than scaling it.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(this.borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth((float) this.borderWidth);
        float inset = this.margin;
        float right = width - inset;
        float bottom = height - inset;
        // The rectangle is inset by half the stroke so the centred border stays inside the bitmap:
        // width 100, margin 0 and border 1 give edges at 0.5 and 99.5.
        float halfStroke = this.borderWidth / 2f;
        Path path = new Path();
        // Holds an x and y radius for each corner, ordered top-left, top-right, bottom-right,
        // bottom-left as Path.addRoundRect expects.
        float[] radii = new float[8];
        int flags = this.cornerFlags;
        // The lowest flag bit selects the last corner (bottom-left), bit 3 the first (top-left)
        for (int corner = 3; corner >= 0; corner--) {
            int index = corner * 2;
            radii[index + 1] = (flags & 1) > 0 ? (float) this.cornerRadius : 0.0f;
            radii[index] = (flags & 1) > 0 ? (float) this.cornerRadius : 0.0f;
            flags >>= 1;
        }
        float left = this.margin + halfStroke;
        path.addRoundRect(new RectF(left, left, right - halfStroke, bottom - halfStroke), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Stroking after the fill puts the border over the image edge instead of under it.
        canvas.drawPath(path, borderPaint);
        // The wrapper returns output to the pool when Glide releases the resource.
        return BitmapResource.obtain(output, this.bitmapPool);
    }
}
