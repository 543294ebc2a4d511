/*
 * Drives the progress chart screen. load resets the view and asks ProgressSource for data, passing
 * one observer built at construction whose halves are DataAction and ErrorAction. DataAction
 * stores the reply in progressData and calls buildChartData. That method lays a full calendar of
 * zero points over the chosen range, copies in the received values and renders them as a line or
 * bar chart with date labels. Failures end in handleError, which picks between a session-expired
 * prompt and a generic error message.
 */
package com.meltano.mobile.android.ui.tracking.charts.presenter;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.data.models.track.progress.DateRange;
import com.meltano.mobile.android.data.models.track.progress.ProgressData;
import com.meltano.mobile.android.data.models.track.progress.ProgressDataPoint;
import com.meltano.mobile.android.network.NetworkException;
import com.meltano.mobile.android.ui.tracking.charts.source.ProgressSource;

import org.joda.time.DateTime;
import org.joda.time.DateTime.Property;
import org.joda.time.MutableDateTime;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.observers.Observers;

public class ProgressPresenterImpl extends ProgressPresenter {

    private ProgressSource source;
    private DateTime date;
    private List<TrackingField> fields;

    private Observer<ProgressData> observer;
    ProgressData progressData;

    private long itemId = 1L, unitId = 1L;

    public ProgressPresenterImpl(ProgressSource source, List<TrackingField> fields) {
        this.source = source;
        // Start of today, so the range is anchored on a whole day even before the first load.
        date = new DateTime().withTimeAtStartOfDay();
        this.fields = filterFields(fields);
        // One observer is shared by every load; it has no completion handler of its own.
        this.observer = Observers.create(new DataAction(this), ErrorAction.of(this));
    }

    void handleError(Throwable throwable) {
        Timber.e(throwable, "ProgressChartPresenterImplementation :: observer#onError");

        // DataAction throws NetworkException for unauthorized replies; it shows the session-expired
        // dialog, while other errors show the error text through showError.
        if (throwable instanceof NetworkException) {
            value.onSessionExpired();
        } else {
            value.showError(R.string.error_progress_charts);
        }
    }


    @Override
    public void load(DateTime date, DateRange dateRange, long itemId, long unitId) {
        value.showProgress();
        value.hideChart();
        value.hideError();
        // A null date falls back to the start of today, so the source and buildDataPoints always
        // get a date.
        this.date = (date == null) ? new DateTime().withTimeAtStartOfDay() : date;
        this.itemId = itemId;
        this.unitId = unitId;
        source.load(this.date, dateRange, itemId, unitId, observer);
    }


    /**
     * Requires progressData to be set, which DataAction does first. The ids come from the reply,
     * not from load's arguments: item 1 with unit 1 gives a line chart, and any other pair gives a
     * bar chart.
     */
    public ChartData buildChartData() {
        return (progressData.getItemId() == 1 && progressData.getUnitId() == 1) ? buildLineData(buildDataPoints()) : buildBarData(buildDataPoints());
    }


    @Override
    public List<TrackingField> getFields() {
        return fields;
    }

    @Override
    public ProgressData getProgressData() {
        return progressData;
    }

    @Override
    public DateTime getDate() {
        return date;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    @Override
    public long getUnitId() {
        return unitId;
    }


    /**
     * Points with value 0 or below are left out, but each kept entry keeps its list index as x, so
     * it still lines up with its label; e.g. values 0, 5, 3 give entries at x 1 and 2 with three
     * labels.
     */
    private LineData buildLineData(List<ProgressDataPoint> dataPoints) {
        List<Entry> data = new ArrayList<>();
        for (int index = 0; index < dataPoints.size(); index++) {
            if (dataPoints.get(index).getValue() > 0)
                data.add(new Entry((float) dataPoints.get(index).getValue(), index));
        }
        LineDataSet lineDataSet = new LineDataSet(data, "");
        return new LineData(buildLabels(dataPoints), lineDataSet);
    }

    /**
     * Unlike the line chart, every point becomes a bar, zeros included.
     */
    private BarData buildBarData(List<ProgressDataPoint> dataPoints) {
        List<BarEntry> entries = new ArrayList<>();
        for (int index = 0; index < dataPoints.size(); index++) {
            entries.add(new BarEntry((float) dataPoints.get(index).getValue(), index));
        }
        BarDataSet barDataSet = new BarDataSet(entries, "");

        return new BarData(buildLabels(dataPoints), barDataSet);
    }

    private ArrayList<String> buildLabels(List<ProgressDataPoint> dataPoints) {
        ArrayList<String> labels = new ArrayList<>();
        for (int index = 0, len = dataPoints.size(); index < len; index++) {
            final ProgressDataPoint dataPoint = dataPoints.get(index);
            final String labelValue = getLabelValue(dataPoint);
            labels.add(labelValue);
        }
        return labels;
    }

    /**
     * Yearly ranges label each point with short month then year; every other range uses day of
     * month then short month.
     */
    private String getLabelValue(final ProgressDataPoint dataPoint) {
        String labelValue;
        switch (progressData.getRange()) {
            case YEAR:
                Property startCalendarDate = dataPoint.getDateTime().year();
                labelValue = dataPoint.getDateTime().monthOfYear().getAsShortText() + " " + startCalendarDate.getAsShortText();
                break;
            default:
                Property currentCalendarDate = dataPoint.getDateTime().monthOfYear();
                labelValue = dataPoint.getDateTime().dayOfMonth().getAsShortText() + " " + currentCalendarDate.getAsShortText();
                break;
        }
        return labelValue;
    }

    /**
     * Builds one zero point per period ending at this.date, then fills in received values. Year
     * gives 12 monthly points from the first of the month eleven months back. Month gives daily
     * points from the day after the same day one month earlier. Any other range gives seven daily
     * points, six days back through this.date.
     */
    private List<ProgressDataPoint> buildDataPoints() {
        List<ProgressDataPoint> dataPoints = new ArrayList<>();
        // Empty points for every period of the selected range
        switch (progressData.getRange()) {
            case YEAR:
                DateTime endDate = this.date.minusYears(1).plusMonths(1).withDayOfMonth(1).withTimeAtStartOfDay();
                MutableDateTime it = new MutableDateTime(endDate);
                while (!it.isAfter(this.date)) {
                    dataPoints.add(new ProgressDataPoint(0, it.toDateTime()));
                    it.addMonths(1);
                }
                break;
            case MONTH:
                DateTime endDay = this.date.minusMonths(1).plusDays(1).withTimeAtStartOfDay();
                MutableDateTime iter = new MutableDateTime(endDay);
                while (!iter.isAfter(this.date)) {
                    dataPoints.add(new ProgressDataPoint(0, iter.toDateTime()));
                    iter.addDays(1);
                }
                break;
            default:
                DateTime endWeek = this.date.minusWeeks(1).plusDays(1).withTimeAtStartOfDay();
                MutableDateTime itera = new MutableDateTime(endWeek);
                while (!itera.isAfter(this.date)) {
                    dataPoints.add(new ProgressDataPoint(0, itera.toDateTime()));
                    itera.addDays(1);
                }
                break;
        }

        // Copy the received values onto the matching empty points
        for (int i = 0; i < progressData.getDataPoints().size(); ++i) {
            // A received point that equals none of the generated points is dropped; if several
            // received points match the same one, the last value wins.
            int index = dataPoints.indexOf(progressData.getDataPoints().get(i));
            if ( index >= 0)
                dataPoints.get(index).setValue(progressData.getDataPoints().get(i).getValue());
        }
        return dataPoints;
    }

    /**
     * Keeps only fields of type TYPE_TEXT, in their original order, in a new list, so the caller's
     * list is not changed.
     */
    private List<TrackingField> filterFields(List<TrackingField> fields) {
        List<TrackingField> filteredFields = new ArrayList<>();
        for (int index = 0, len = fields.size(); index < len; index++) {
            final TrackingField field = fields.get(index);
            if (field.getType() == TrackingField.TYPE_TEXT)
                filteredFields.add(field);
        }
        return filteredFields;
    }
}
