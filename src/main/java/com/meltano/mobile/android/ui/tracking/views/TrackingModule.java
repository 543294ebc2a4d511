/*
 * Builds the tracking screen's data loader and presenter. provideTrackingApi wraps a
 * TrackingService in a TrackingFieldsLoaderImpl, and provideTrackingPresenter wraps a loader in a
 * TrackingFieldsPresenter.
 */
package com.meltano.mobile.android.ui.tracking.views;

import com.meltano.mobile.android.network.services.TrackingService;
import com.meltano.mobile.android.ui.tracking.data.TrackingFieldsLoader;
import com.meltano.mobile.android.ui.tracking.data.TrackingFieldsLoaderImpl;
import com.meltano.mobile.android.ui.tracking.presenters.TrackingFieldsPresenter;
import com.meltano.mobile.android.ui.tracking.presenters.TrackingPresenter;

/**
 * Dagger module for the tracking view.
 */
public final class TrackingModule {

    private final TrackingView view;

    public TrackingModule(TrackingView view) {
        this.view = view;
    }

    /**
     * Each call builds a new loader. TrackingApiFactory calls this and rejects a null result.
     */
    public TrackingFieldsLoader provideTrackingApi(TrackingService service) {
        return new TrackingFieldsLoaderImpl(service);
    }

    /**
     * This method is package-private and reached through TrackingPresenterFactory. Each call
     * returns a new presenter around the loader it is given.
     */
    TrackingPresenter provideTrackingPresenter(TrackingFieldsLoader trackingFieldsLoader) {
        return new TrackingFieldsPresenter(trackingFieldsLoader);
    }
}
