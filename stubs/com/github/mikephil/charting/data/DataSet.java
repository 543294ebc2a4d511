// Stand-in for MPAndroidChart's DataSet (the library is not served here): the entries of one series and their colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private int[] colors = { Color.rgb(64, 89, 128) };
    private boolean drawValues = true;

    protected DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public void setColor(int color) {
        this.colors = new int[] { color };
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    /** The first colour of the set. */
    public int getColor() {
        return colors[0];
    }

    /** The colour for the entry at x slot index, the colours repeating. */
    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }
}
