/*
 * Contract for sending one edited TrackingField, telling whether it changed, holding warning
 * confirmations for the next save, and cancelling a save still in flight.
 */
package com.meltano.mobile.android.ui.tracking.data;

import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.data.models.track.TrackingResponse;

import rx.Observer;

public interface TrackingFieldSaver {
    void save(Observer<TrackingResponse> observer);
    boolean hasChanged();
    void addWarningConfirmation(int status);
    void resetConfirmations();
    void cancel();
    TrackingField getField();
}
