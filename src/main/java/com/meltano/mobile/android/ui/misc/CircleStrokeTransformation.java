/*
 * Turns a bitmap into a Glide transformation result: a square cut to a circle and filled with the
 * source image, then outlined by a ring of the given color and width. The ring paint is built once
 * in the constructor and reused on each transform.
 */
package com.meltano.mobile.android.ui.misc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * CircleStrokeTransformation:  Creates a bitmap image that is overlaid with a colored bounding ring
 */
public class CircleStrokeTransformation	extends BitmapTransformation
{
	private final Paint strokePaint;
	private final float strokeWidth;
	private final String id;
	
	public CircleStrokeTransformation(Context context, int strokeColor, int strokeWidthDp) {
		super(context);
		// Converts the dp width to pixels with the screen density; for example, 2 dp at density
		// 3.0 gives 6.0 px.
		strokeWidth = strokeWidthDp * context.getResources().getDisplayMetrics().density;
		this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(strokeColor);
		// The id joins the color and the pixel width, so rings that differ in either get distinct
		// ids.
		id = "circle_stroke(" + strokeColor + "," + strokeWidth + ")";
	}

	@Override protected Bitmap transform( BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight ) {
		if (toTransform == null) {
			return null;
		}

		// The output side is the shorter source side, so a 200x120 bitmap gives 120x120. The
		// shader draws from the top-left corner, so the left 120 columns are kept.
		int size = Math.min(toTransform.getWidth(), toTransform.getHeight());

		Bitmap bitmap = pool.get(size, size, Bitmap.Config.ARGB_8888);
		if (bitmap == null) {
			bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		}

		Canvas canvas = new Canvas(bitmap);

		// fill
		Shader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(shader);
		RectF rectF = new RectF(0, 0, size, size);
		// A corner radius of half the side makes the rounded rectangle a full circle.
		canvas.drawRoundRect(rectF, size/2f, size/2f, paint);


		// stroke
		strokePaint.setStrokeWidth(strokeWidth);
		// A stroke is centered on its path, so the ring is pulled in by half its width to stay
		// inside the bitmap; a 6 px stroke gives an inset of 3.
		float inset = strokeWidth/2f;
		rectF.inset(inset, inset);
		canvas.drawRoundRect(rectF, size/2f - inset, size/2f - inset, strokePaint);

		return bitmap;
	}
		
	@Override public String getId() {
		return id;
	}
}
