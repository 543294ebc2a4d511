// Stand-in for MPAndroidChart's BarEntry (the library is not served here): one bar's value at an x slot.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
