// Stand-in for MPAndroidChart's BarChart (the library is not served here): draws its one series as bars, each in the
// data set's colour for its slot.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    @Override
    protected void drawData(Canvas canvas, RectF plot, float min, float max) {
        BarDataSet set = getData().getDataSetByIndex(0);
        float slot = plot.width() / Math.max(1, getXValCount());
        float zero = yPosition(plot, Math.max(min, 0f), min, max);
        paint.setStyle(Paint.Style.FILL);
        for (BarEntry e : set.getEntries()) {
            float x = xCenter(plot, e.getXIndex());
            float y = yPosition(plot, e.getVal(), min, max);
            paint.setColor(set.getColor(e.getXIndex()));
            canvas.drawRect(x - slot * 0.4f, Math.min(y, zero), x + slot * 0.4f, Math.max(y, zero), paint);
        }
    }
}
