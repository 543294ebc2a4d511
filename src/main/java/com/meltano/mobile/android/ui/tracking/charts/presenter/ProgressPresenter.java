/*
 * Declares the presenter contract behind the progress chart screen: load requests data for a date,
 * range, item and unit, and the getters expose the state the last load left behind. It holds its
 * ChartDataView through ValueHolder.
 */
package com.meltano.mobile.android.ui.tracking.charts.presenter;

import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.data.models.track.progress.DateRange;
import com.meltano.mobile.android.data.models.track.progress.ProgressData;
import com.meltano.mobile.android.ui.base.ValueHolder;
import com.meltano.mobile.android.ui.tracking.charts.views.ChartDataView;

import org.joda.time.DateTime;

import java.util.List;

public abstract class ProgressPresenter extends ValueHolder<ChartDataView> {

    public abstract void load(DateTime date, DateRange dateRange, long itemId, long unitId);

    public abstract List<TrackingField> getFields();

    public abstract ProgressData getProgressData();

    public abstract DateTime getDate();

    public abstract long getItemId();

    public abstract long getUnitId();

}
