/*
 * Holds the progress activity and its tracking fields and builds the chart's collaborators from
 * them: a data source over the tracking service, then a presenter over that source and the stored
 * fields.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.network.services.TrackingService;
import com.meltano.mobile.android.ui.tracking.charts.presenter.ProgressPresenter;
import com.meltano.mobile.android.ui.tracking.charts.presenter.ProgressPresenterImpl;
import com.meltano.mobile.android.ui.tracking.charts.source.ProgressSource;
import com.meltano.mobile.android.ui.tracking.charts.source.ProgressSourceImpl;

import java.util.List;

public final class ProgressModule {
    private final ProgressActivity activity;
    /**
     * This class keeps the caller's list reference and passes that same reference to each
     * presenter it builds.
     */
    private List<TrackingField> trackingFields;

    public ProgressModule(ProgressActivity activity, List<TrackingField> trackingFields) {
        this.activity = activity;
        this.trackingFields = trackingFields;
    }

    public ProgressActivity getActivity() {
        return activity;
    }

    public ProgressSource provideChartService(TrackingService tracking) {
        // Each call makes a new source.
        return new ProgressSourceImpl(tracking);
    }

    public ProgressPresenter provideChartPresenter(ProgressSource chartService) {
        return new ProgressPresenterImpl(chartService, trackingFields);
    }
}
