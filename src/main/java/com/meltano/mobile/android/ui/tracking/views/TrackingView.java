package com.meltano.mobile.android.ui.tracking.views;

import com.meltano.mobile.android.data.models.track.TrackingField;

import java.util.List;

/**
 * The view interface for the track fields screen.
 */
public interface TrackingView {

    /**
     * Progress is shown and hidden through a method pair, and so is the message.
     */
    void showProgress();

    void showMessage(int message);

    void showFields(List<TrackingField> fields);

    void hideProgress();

    void onSessionExpired();

    void hideMessage();

    void hideFields();
}
