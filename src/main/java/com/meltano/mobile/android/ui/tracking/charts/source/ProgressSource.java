package com.meltano.mobile.android.ui.tracking.charts.source;

import com.meltano.mobile.android.data.models.track.progress.DateRange;
import com.meltano.mobile.android.data.models.track.progress.ProgressData;

import org.joda.time.DateTime;

import rx.Observer;

/**
 * Fetches progress for one item and unit and reports the result, or any failure, to the given
 * observer.
 */
public interface ProgressSource {

    void load(DateTime date, DateRange dateRange, long itemId, long unitId, Observer<ProgressData> observer);

}
