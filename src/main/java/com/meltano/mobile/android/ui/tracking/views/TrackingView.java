package com.meltano.mobile.android.ui.tracking.views;

import com.meltano.mobile.android.data.models.track.TrackingField;

import java.util.List;

/**
 * The view interface for the track fields screen.
 */
public interface TrackingView {

    /**
     * Progress and saving indicators are shown and hidden through separate method pairs.
     */
    void showProgress();

    void showMessage(int message);

    void showFields(List<TrackingField> fields);

    void hideProgress();

    void showSaving();

    void hideSaving();

    void close();
}
