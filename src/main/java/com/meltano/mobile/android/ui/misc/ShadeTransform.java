/*
 * Glide transformation that lightens an image by drawing it into a same-sized ARGB_8888 bitmap and
 * painting white over it at a fixed alpha. Alpha is given either as 0–255 or as a 0–1 fraction,
 * clamped in both cases, and is part of getId so each alpha level is cached separately.
 */
package com.meltano.mobile.android.ui.misc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class ShadeTransform extends BitmapTransformation {

    private final int alpha;

    public ShadeTransform(Context context, int alpha) {
        super(context);

        // Sanitize 0 - 255 range.
        this.alpha = Math.max(0, Math.min(255, alpha));
    }


    /**
     * The fraction is clamped, then scaled and truncated, so 0.5 gives 127.
     */
    public ShadeTransform(Context context, float alpha) {
        super(context);

        // Sanitize 0 - 1 range.
        alpha = Math.max(0, Math.min(1, alpha));

        // Convert 0-1 range alpha into 0-255 alpha.
        this.alpha = (int) (alpha * 255f);
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        if (null == toTransform) {
            return null;
        }

        final int width = toTransform.getWidth();
        final int height = toTransform.getHeight();

        // Reuses a pooled bitmap of the source's size when one exists; outWidth and outHeight are
        // not used, so the output keeps the source dimensions.
        Bitmap shaded = pool.get(width, height, Bitmap.Config.ARGB_8888);

        if (null == shaded) {
            shaded = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(shaded);

        Paint paint = new Paint();

        canvas.drawBitmap(toTransform, 0f, 0f, paint);

        paint.setColor(Color.WHITE);
        paint.setAlpha(alpha);

        // drawPaint covers the whole canvas, laying the white veil over every pixel of the copied
        // image.
        canvas.drawPaint(paint);

        // The source bitmap stays with Glide, which pools or caches it after the transform.
        return shaded;
    }


    @Override
    public String getId() {
        return "shade: " + this.alpha;
    }
}
