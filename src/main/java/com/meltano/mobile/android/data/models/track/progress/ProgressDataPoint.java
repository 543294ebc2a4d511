package com.meltano.mobile.android.data.models.track.progress;

import org.joda.time.DateTime;

/**
 * One chart value at a day or month. Equality looks at the date only, so a received point finds
 * its empty slot with indexOf whatever its value.
 */
public class ProgressDataPoint {

    private double value;
    private final DateTime dateTime;

    public ProgressDataPoint(double value, DateTime dateTime) {
        this.value = value;
        this.dateTime = dateTime;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    @Override public boolean equals(Object obj) {
        return obj instanceof ProgressDataPoint && dateTime.isEqual(((ProgressDataPoint) obj).dateTime);
    }

    @Override public int hashCode() {
        return (int) (dateTime.getMillis() ^ (dateTime.getMillis() >>> 32));
    }
}
