/*
 * Contract for fetching a date's tracking fields into an observer and cancelling any fetch that is
 * still running.
 */
package com.meltano.mobile.android.ui.tracking.data;

import com.meltano.mobile.android.data.models.track.TrackingField;

import java.util.List;

import rx.Observer;

public interface TrackingFieldsLoader {
    void fetchFields(org.joda.time.DateTime date, Observer<List<TrackingField>> observer);
    void unsubscribe();
}
