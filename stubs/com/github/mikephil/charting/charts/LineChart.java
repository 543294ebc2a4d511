// Stand-in for MPAndroidChart's LineChart (the library is not served here): draws its one series as a polyline
// with circles at the points, and optionally the area below it filled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    @Override
    protected void drawData(Canvas canvas, RectF plot, float min, float max) {
        // Only the first data set is drawn here; MPAndroidChart's LineChart draws every data set
        // in the data.
        LineDataSet set = getData().getDataSetByIndex(0);
        if (set.getEntries().isEmpty()) {
            return;
        }
        Path line = new Path();
        for (int i = 0; i < set.getEntries().size(); i++) {
            Entry e = set.getEntries().get(i);
            float x = xCenter(plot, e.getXIndex());
            float y = yPosition(plot, e.getVal(), min, max);
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(xCenter(plot, set.getEntries().get(set.getEntries().size() - 1).getXIndex()), plot.bottom);
            fill.lineTo(xCenter(plot, set.getEntries().get(0).getXIndex()), plot.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, paint);
        float radius = set.getCircleSize() * density / 2;
        for (Entry e : set.getEntries()) {
            float x = xCenter(plot, e.getXIndex());
            float y = yPosition(plot, e.getVal(), min, max);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, radius, paint);
            paint.setColor(set.getCircleColorHole());
            canvas.drawCircle(x, y, radius / 2, paint);
        }
    }
}
