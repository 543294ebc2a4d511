package com.meltano.mobile.android.ui.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.meltano.mobile.android.StyleableIds;

/**
 * {@link android.widget.ImageView} that will conform to the specified aspect ratio ({@code width:height})
 * when either the width or height of the image is set to {@code MeasureSpec.EXACTLY}.
 */
public final class AspectRatioImageView extends ImageView {

    private final int widthRatio;
    private final int heightRatio;

    public AspectRatioImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.AspectRatioImageView);
        // Missing ratio attributes default to 1, giving a square.
        widthRatio = ta.getInteger(0, 1);
        heightRatio = ta.getInteger(1, 1);
        ta.recycle();
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        // Be sure to have at least one side Exact, the other can be as much as possibleS
        if (widthMode == View.MeasureSpec.EXACTLY) {
            // When both sides are EXACTLY, both sizes are kept and the ratio is ignored.
            if (heightMode != View.MeasureSpec.EXACTLY) {
                // Result is truncated: width 300 at 16:9 gives 168.75, so height 168.
                height = (int) ((width * 1.0f / widthRatio) * heightRatio);
            }
        }
        else if (heightMode == View.MeasureSpec.EXACTLY) {
            width = (int) ((height * 1.0f / heightRatio) * widthRatio);
        }
        else {
            // Neither side fixed, such as wrap_content on both, throws. Layouts must pin at least
            // one dimension.
            throw new IllegalStateException("Either width or height must be EXACTLY.");
        }

        // Both derived sizes are forced EXACTLY so ImageView cannot override the ratio.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
