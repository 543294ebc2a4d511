// Stand-in for MPAndroidChart's Chart (the library is not served here): a View that holds chart data, axes and limit
// lines and draws them plainly on a Canvas (grid background, series, AVG/GOAL lines, x and y labels), and reports
// gestures to an OnChartGestureListener. LineChart and BarChart draw the series.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.listener.OnChartGestureListener;

public abstract class Chart<T extends ChartData<?>> extends View {
    private T data;
    private String description = "";
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * This stub never draws the right axis; MPAndroidChart draws right-axis labels unless that
     * axis is disabled.
     */
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    /**
     * These flags are stored but nothing in this stub reads them, whereas in MPAndroidChart they
     * switch dragging, scaling, pinch zoom and value highlighting on or off.
     */
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean highlightEnabled = true;
    private boolean highlightIndicatorEnabled = true;
    private OnChartGestureListener gestureListener;
    private final GestureDetector gestureDetector;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;

    public Chart(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (gestureListener != null) {
                    gestureListener.onChartFling(e1, e2, velocityX, velocityY);
                }
                return true;
            }

            @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float dX, float dY) {
                if (gestureListener != null) {
                    gestureListener.onChartTranslate(e2, -dX, -dY);
                }
                return true;
            }

            @Override public void onLongPress(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onChartLongPressed(e);
                }
            }

            @Override public boolean onDoubleTap(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onChartDoubleTapped(e);
                }
                return true;
            }

            @Override public boolean onSingleTapConfirmed(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onChartSingleTapped(e);
                }
                return true;
            }
        });
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** No animation here: the chart is simply drawn again. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public int getXValCount() {
        return data == null ? 0 : data.getXValCount();
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public void setHighlightIndicatorEnabled(boolean enabled) {
        this.highlightIndicatorEnabled = enabled;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        this.gestureListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches only go on to the gesture listener here; unlike MPAndroidChart, the chart itself
        // never pans, zooms or highlights a value.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Draws the series of the data into the plot area, values mapped between min and max. */
    protected abstract void drawData(Canvas canvas, RectF plot, float min, float max);

    /** The horizontal centre of x slot index. */
    protected float xCenter(RectF plot, int index) {
        return plot.left + (index + 0.5f) * plot.width() / Math.max(1, getXValCount());
    }

    protected float yPosition(RectF plot, float value, float min, float max) {
        return plot.bottom - (value - min) / (max - min) * plot.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = 12 * density;
        float pad = 8 * density;
        float labelWidth = axisLeft.isEnabled() ? 48 * density : pad;
        boolean labelsBelow = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        RectF plot = new RectF(getPaddingLeft() + labelWidth,
                getPaddingTop() + pad + (labelsBelow ? 0 : textSize + pad),
                getWidth() - getPaddingRight() - pad,
                getHeight() - getPaddingBottom() - pad - (labelsBelow ? textSize + pad : 0));
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, paint);
        }
        // With no data this stub leaves the plot empty, while MPAndroidChart draws its no-data
        // message instead.
        if (data == null || getXValCount() == 0) {
            return;
        }
        float min = axisLeft.getAxisMinimum(data.getYMin());
        float max = axisLeft.getAxisMaximum(data.getYMax());
        if (max <= min) {
            max = min + 1;
        }
        if (axisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, plot, min, max);
            drawData(canvas, plot, min, max);
        } else {
            drawData(canvas, plot, min, max);
            drawLimitLines(canvas, plot, min, max);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        int count = getXValCount();
        float widest = 0;
        for (String label : data.getXVals()) {
            widest = Math.max(widest, paint.measureText(label));
        }
        int step = Math.max(1, (int) Math.ceil(count * (widest + pad) / plot.width()));
        float labelY = labelsBelow ? plot.bottom + pad + textSize : plot.top - pad;
        for (int i = count - 1; i >= 0; i -= step) {
            canvas.drawText(data.getXVals().get(i), xCenter(plot, i), labelY, paint);
        }
        if (axisLeft.isEnabled()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(axisLeft.getFormattedLabel(max), plot.left - pad / 2, plot.top + textSize, paint);
            canvas.drawText(axisLeft.getFormattedLabel(min), plot.left - pad / 2, plot.bottom, paint);
        }
        if (!description.isEmpty()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, plot.right, plot.bottom - pad, paint);
        }
    }

    private void drawLimitLines(Canvas canvas, RectF plot, float min, float max) {
        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = yPosition(plot, line.getLimit(), min, max);
            if (y < plot.top || y > plot.bottom) {
                continue;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth() * density);
            canvas.drawLine(plot.left, y, plot.right, y, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(line.getTextColor());
            paint.setTextSize(line.getTextSize() * density);
            boolean left = line.getLabelPosition() == LimitLine.LimitLabelPosition.POS_LEFT;
            paint.setTextAlign(left ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(line.getLabel(), left ? plot.left + 4 * density : plot.right - 4 * density,
                    y - 4 * density, paint);
        }
    }
}
