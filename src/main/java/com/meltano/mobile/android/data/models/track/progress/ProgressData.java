/*
 * Holds the result of one progress request as a mutable bean: either an error, or the chart series
 * for one item and unit over a DateRange, with optional goal and average lines. Every field has a
 * setter, so the deserializer can fill it piece by piece.
 */
package com.meltano.mobile.android.data.models.track.progress;

import com.meltano.mobile.android.data.models.ApiError;

import java.util.ArrayList;
import java.util.List;

/**
 * Values of one field over a date range, with its goal and average lines, as ProgressDeserializer
 * reads them.
 */
public class ProgressData {

    private ApiError error;
    /**
     * goalValue and averageValue start at 0.0, which a real goal or average can also be, so only
     * these flags tell a missing line from a zero one.
     */
    private boolean hasGoal;
    private boolean hasAverage;
    private double goalValue;
    private double averageValue;
    private DateRange range;
    private int itemId;
    private int unitId;
    /**
     * Starts empty rather than null, so a response with no points yields an empty series.
     */
    private List<ProgressDataPoint> dataPoints = new ArrayList<>();

    public ApiError getError() {
        return error;
    }

    public void setError(ApiError error) {
        this.error = error;
    }

    public boolean isHasGoal() {
        return hasGoal;
    }

    public void setHasGoal(boolean hasGoal) {
        this.hasGoal = hasGoal;
    }

    public boolean isHasAverage() {
        return hasAverage;
    }

    public void setHasAverage(boolean hasAverage) {
        this.hasAverage = hasAverage;
    }

    public double getGoalValue() {
        return goalValue;
    }

    public void setGoalValue(double goalValue) {
        this.goalValue = goalValue;
    }

    public double getAverageValue() {
        return averageValue;
    }

    public void setAverageValue(double averageValue) {
        this.averageValue = averageValue;
    }

    public DateRange getRange() {
        return range;
    }

    public void setRange(DateRange range) {
        this.range = range;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public List<ProgressDataPoint> getDataPoints() {
        return dataPoints;
    }

    public void setDataPoints(List<ProgressDataPoint> dataPoints) {
        this.dataPoints = dataPoints;
    }
}
