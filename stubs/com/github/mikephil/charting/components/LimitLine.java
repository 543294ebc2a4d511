// Stand-in for MPAndroidChart's LimitLine (the library is not served here): a labelled horizontal line at one value.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine {
    /**
     * Only the left position exists here; MPAndroidChart's enum also has right-hand positions.
     */
    public enum LimitLabelPosition { POS_LEFT }

    private final float limit;
    private int lineColor = Color.RED;
    private float lineWidth = 2f;
    private String label = "";
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private LimitLabelPosition labelPosition;

    public LimitLine(float limit) {
        this.limit = limit;
    }

    public float getLimit() {
        return limit;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setLabelPosition(LimitLabelPosition labelPosition) {
        this.labelPosition = labelPosition;
    }

    /** Null means the label sits at the right end of the line. */
    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }
}
