/*
 * Draws an arc-shaped progress gauge: a background arc of fixed sweep, a bar arc whose sweep is
 * that sweep times a 0–1 progress fraction, and optionally a wider outline arc underneath. Colors,
 * thickness, angles, diameter, cap and progress come from XML attributes in init, and setters can
 * change them later, most of which request a redraw. onMeasure sizes the view as a square from the
 * preferred diameter, onSizeChanged derives the drawing rectangle from the final size, and onDraw
 * paints the arcs into it. Styling and progress are saved to and restored from a Bundle so they
 * survive recreation.
 */
package com.meltano.mobile.android.ui.misc;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.meltano.bfit.R;
import com.meltano.mobile.android.StyleableIds;

public class HorseShoeProgressView extends View {

    /**
     * 25 * 24 = 600, used in pixels as the preferred diameter when no attribute gives one.
     */
    public static final float DEFAULT_MIN_DIAMETER = 25 * 24;
    /**
     * Passed to drawArc as the sweep, not an end position: with the default start of 150 degrees
     * (clockwise from 3 o'clock) the arc runs 240 degrees round to 30 degrees, leaving a
     * 120-degree gap at the bottom.
     */
    public static final int DEFAULT_ENDING_ANGLE = 240;
    public static final int DEFAULT_STARTING_ANGLE = 150;
    public static final float DEFAULT_BAR_THICKNESS = 60f;
    /**
     * Integer progress from 0 to 100 becomes a fraction by dividing by this value.
     */
    public static final int PROGRESSION_MAXIMUM = 100;

    private int startingAngle = DEFAULT_STARTING_ANGLE;
    private int endAngle = DEFAULT_ENDING_ANGLE;

    private Paint paint;
    private int backgroundColor;
    private int barColor;
    private float barThickness = 1;

    /**
     * Fraction of the sweep filled by the bar, within 0 to 1 when set through setProgress.
     */
    private float progressPercentage = 0f;
    private float diameter = 100;
    private boolean animate = false;
    /**
     * When true, onDraw paints an outline arc in strokeColor beneath the others and narrows them
     * to leave a visible rim.
     */
    private boolean strokeBackground = false;
    private int strokeColor;
    private Paint.Cap capStyling = Paint.Cap.SQUARE;

    /**
     * Built in onSizeChanged and read in onDraw, so it must exist before the first draw.
     */
    private RectF drawRect;

    /**
     * Colors from resources, used as attribute defaults and as replacements when colors clash.
     */
    private final int primaryColor, secondaryColor, tertiaryColor;

    private ValueAnimator animator;

    public HorseShoeProgressView(Context context) {
        this(context, null);
    }

    public HorseShoeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final Resources resources = getResources();

        primaryColor = resources.getColor(R.color.company_primary_color);
        secondaryColor = resources.getColor(R.color.company_secondary_color);
        tertiaryColor = resources.getColor(R.color.company_tertiary_color);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Applied here so a view made without attributes still draws with the default square cap.
        paint.setStrokeCap(capStyling);

        // Attribute values are read only when attributes are given; otherwise the field defaults
        // stand.
        if (null != attrs) {
            init(attrs);
        }

    }

    private void init(AttributeSet attrs) {
        // The indexes passed to the getters below are positions within the
        // StyleableIds.HorseShoeProgressView array, not resource ids.
        TypedArray array = getContext().getTheme().obtainStyledAttributes(
                attrs,
                StyleableIds.HorseShoeProgressView,
                0, 0);
        try {
            setBackgroundColor(array.getColor(2, tertiaryColor));
            setBarColor(array.getColor(1, secondaryColor));
            setBarThickness(array.getDimension(3, DEFAULT_BAR_THICKNESS));
            setStartingAngle(array.getInt(4, DEFAULT_STARTING_ANGLE));
            setEndAngle(array.getInt(5, DEFAULT_ENDING_ANGLE));
            setDiameter(array.getDimension(6, DEFAULT_MIN_DIAMETER));
            // Must run before setProgress below, which reads the animate flag to decide whether
            // the initial progress animates.
            setAnimate(array.getBoolean(10, false));
            setStrokeBackground(array.getBoolean(8, false));
            setStrokeColor(array.getColor(9, tertiaryColor));
            determineCapStyling(array.getInt(0, 2));
            // The attribute is read as a float and truncated, so 42.9 becomes 42 and fills 0.42 of
            // the sweep.
            setProgress((int) array.getFloat(7, 0));
        } finally {
            // The TypedArray is recycled even if a getter throws, hence the finally block.
            array.recycle();
        }

        // Sanitize Colors.

        determineBackgroundColor();
        // Runs after determineBackgroundColor because that method may replace strokeColor with the
        // tertiary color, which is then rechecked against the bar color; these checks run only
        // here, not in the setters or on restore.
        determineStrokeColor();
    }

    private void determineCapStyling(int ordinal) {

        Paint.Cap[] cap = Paint.Cap.values();
        // Paint.Cap declares BUTT, ROUND, SQUARE, so 0, 1 and 2 map to those and the default 2 is
        // SQUARE; any other ordinal throws ArrayIndexOutOfBoundsException.
        capStyling = cap[ordinal];
        paint.setStrokeCap(capStyling);
    }

    private void determineBackgroundColor() {

        // Ensure background color is different from the bar color
        if (backgroundColor == barColor) {

            // If not set, show background color
            strokeBackground = true;

            // Equal background and bar colors would make the bar invisible, so the background
            // switches to the primary color and the outline is turned on in the tertiary color.
            backgroundColor = primaryColor;

            strokeColor = tertiaryColor;
        }
    }

    private void determineStrokeColor() {

        if (strokeColor == barColor) {

            // Halves each RGB channel and keeps alpha, e.g. 0xFF804020 becomes 0xFF402010, so the
            // outline stays visible next to a bar of the same color.
            strokeColor = Color.argb(
                    Color.alpha(strokeColor),
                    (int) (Color.red(strokeColor) * 0.5),
                    (int) (Color.green(strokeColor) * 0.5),
                    (int) (Color.blue(strokeColor) * 0.5));
        }

    }

    public void setProgress(int progress) {
        // Negative values are made positive and large ones capped: -150 becomes 150, capped to
        // 100, giving 1.0; 42 gives 0.42.
        setProgressPercentage(Math.min(Math.abs(progress), PROGRESSION_MAXIMUM) / (float) PROGRESSION_MAXIMUM, this.animate);
    }

    public void setProgressPercentage(float progressPercentage, boolean animation) {

        if (animation) {

            // A fresh 0-to-1 animator over 1000 ms; each frame sets the fraction to the target
            // times the animated value, so the bar grows from empty to the target.
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1000);

            // Empties the bar at once so the animation starts from zero rather than from the
            // previous value.
            setProgressPercentage(0f, false);

            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(
                    animation1 -> {
                        Float value = (Float) animation1.getAnimatedValue();
                        HorseShoeProgressView.this.setProgressPercentage(progressPercentage * value, false);
                    }
            );

            if (!animator.isStarted()) {
                animator.start();
            }

        } else {

            this.progressPercentage = progressPercentage;

            // postInvalidate lets the call work from threads other than the UI thread.
            postInvalidate();
        }
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        postInvalidate();
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
        postInvalidate();
    }

    public void setStartingAngle(int startingAngle) {
        this.startingAngle = startingAngle;
        postInvalidate();
    }

    public void setEndAngle(int endAngle) {
        this.endAngle = endAngle;
        postInvalidate();
    }

    public void setBarThickness(float barThickness) {
        this.barThickness = barThickness;
        postInvalidate();
    }

    public void setDiameter(float diameter) {
        this.diameter = diameter;
        postInvalidate();
    }

    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    public void setStrokeBackground(boolean strokeBackground) {
        this.strokeBackground = strokeBackground;
        postInvalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        postInvalidate();
    }

    @Override
    protected Parcelable onSaveInstanceState() {

        Bundle bundle = new Bundle();

        bundle.putInt("background_color", backgroundColor);
        bundle.putInt("bar_color", barColor);
        bundle.putFloat("bar_thickness", barThickness);
        bundle.putInt("starting_angle", startingAngle);
        bundle.putInt("end_angle", endAngle);
        bundle.putFloat("diameter", diameter);
        bundle.putBoolean("stroke_background", strokeBackground);
        bundle.putInt("stroke_color", strokeColor);
        bundle.putInt("cap_styling", capStyling.ordinal());
        bundle.putFloat("progress_percentage", progressPercentage);
        // The parent's state is nested under its own key and unwrapped again in
        // onRestoreInstanceState.
        bundle.putParcelable("superState", super.onSaveInstanceState());

        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {

        if (state instanceof Bundle) {

            Bundle bundle = (Bundle) state;

            this.setBackgroundColor(bundle.getInt("background_color"));
            this.setBarColor(bundle.getInt("bar_color"));
            this.setBarThickness(bundle.getFloat("bar_thickness"));
            this.setStartingAngle(bundle.getInt("starting_angle"));
            this.setEndAngle(bundle.getInt("end_angle"));
            this.setDiameter(bundle.getFloat("diameter"));
            this.setStrokeBackground(bundle.getBoolean("stroke_background"));
            this.setStrokeColor(bundle.getInt("stroke_color"));
            this.determineCapStyling(bundle.getInt("cap_styling"));
            // Restored without animation so the bar shows its saved value immediately.
            this.setProgressPercentage(bundle.getFloat("progress_percentage"), false);

            // Only the nested parent state is handed to View; a state that is not a Bundle passes
            // through unchanged.
            state = bundle.getParcelable("superState");
        }

        super.onRestoreInstanceState(state);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // The stroke is centered on the arc path, so insetting by half the thickness keeps it
        // inside the view: a 600-pixel view with thickness 60 gets a rectangle from 30 to 570. The
        // thickness used is the one current at the size change.
        drawRect =
                new RectF(barThickness * 0.5f,
                        barThickness * 0.5f,
                        w - (barThickness * 0.5f),
                        h - (barThickness * 0.5f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int widthMeasureSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthMeasureSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMeasureSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightMeasureSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        switch (widthMeasureSpecMode) {

            case MeasureSpec.EXACTLY:

                width = widthMeasureSpecSize;
                break;

            case MeasureSpec.AT_MOST:

                // AT_MOST takes the preferred diameter unless the parent offers less; UNSPECIFIED
                // below takes the diameter as is.
                width = Math.min((int) diameter, widthMeasureSpecSize);
                break;

            default:

                width = (int) diameter;
                break;
        }

        int height;
        switch (heightMeasureSpecMode) {

            case MeasureSpec.EXACTLY:

                height = heightMeasureSpecSize;
                break;

            case MeasureSpec.AT_MOST:

                height = Math.min((int) diameter, heightMeasureSpecSize);
                break;

            default:

                height = (int) diameter;
                break;
        }

        // The smaller side is used for both, so the view is always square: width EXACTLY 800 and
        // height AT_MOST 500 with diameter 600 give 500 by 500.
        setMeasuredDimension(Math.min(width, height), Math.min(width, height));
    }

    @Override
    protected void onDraw(Canvas canvas) {

        float barThickness = this.barThickness;

        if (strokeBackground) {

            // Re-scale the barThickness to make space for the stroke
            barThickness = this.barThickness * 0.9f;

            // The outline is drawn at full thickness and the other arcs at 90% over it, leaving a
            // 5% rim each side: thickness 60 gives a 60-pixel outline, 54-pixel arcs and a 3-pixel
            // rim.
            paint.setStrokeWidth(this.barThickness);
            paint.setColor(strokeColor);

            // Starting one degree earlier and sweeping two more lets the outline show past both
            // ends of the arcs drawn over it.
            canvas.drawArc(drawRect, startingAngle - 1, endAngle + 2, false, paint);
        }

        // Draw background
        paint.setStrokeWidth(barThickness);
        paint.setColor(backgroundColor);
        canvas.drawArc(drawRect, startingAngle, endAngle, false, paint);

        // Draw progression
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(barThickness);
        paint.setColor(barColor);
        // The sweep is the full sweep times the fraction: 240 degrees at 0.5 fills 120 degrees
        // from the start angle.
        canvas.drawArc(drawRect, startingAngle, endAngle * progressPercentage, false, paint);
    }
}
