package com.meltano.mobile.android;

import com.meltano.bfit.R;

/**
 * Attribute sets of the custom views (values/attrs_core.xml). Indices are the ones the views read;
 * each array keeps its ids ascending, as obtainStyledAttributes expects.
 */
public final class StyleableIds {

    private StyleableIds() {
    }

    /** [0] font asset path. */
    public static final int[] CustomFontTextView = { R.attr.typeface };
    public static final int[] CustomFontEditText = { R.attr.typeface };
    public static final int[] CustomFontButton = { R.attr.typeface };

    /** [0] width ratio, [1] height ratio. */
    public static final int[] AspectRatioImageView = { R.attr.widthRatio, R.attr.heightRatio };

    /**
     * [0] cap style, [1] bar colour, [2] background colour, [3] bar thickness, [4] starting angle,
     * [5] end angle, [6] diameter, [7] progress, [8] stroke background, [9] stroke colour,
     * [10] animate.
     */
    public static final int[] HorseShoeProgressView = {
            R.attr.capStyle, R.attr.barColor, R.attr.backgroundColor, R.attr.barThickness,
            R.attr.startingAngle, R.attr.endAngle, R.attr.diameter, R.attr.progress,
            R.attr.strokeBackground, R.attr.strokeColor, R.attr.animate };
}
