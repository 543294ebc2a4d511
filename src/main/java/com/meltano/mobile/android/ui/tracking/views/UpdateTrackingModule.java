/*
 * Holds the activity, tracking field and date for one update tracking screen, and builds that
 * screen's objects. provideUpdateTrackingApi creates a TrackingFieldSaverImpl bound to the
 * service, field and date. provideUpdateTrackingPresenter wraps a saver in a
 * ConvertedFieldPresenterImpl.
 */
package com.meltano.mobile.android.ui.tracking.views;

import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.network.services.TrackingService;
import com.meltano.mobile.android.ui.tracking.data.TrackingFieldSaver;
import com.meltano.mobile.android.ui.tracking.data.TrackingFieldSaverImpl;
import com.meltano.mobile.android.ui.tracking.presenters.ConvertedFieldPresenter;
import com.meltano.mobile.android.ui.tracking.presenters.ConvertedFieldPresenterImpl;

import org.joda.time.DateTime;

/**
 * Dagger module for the update tracking screen.
 */
public final class UpdateTrackingModule {

    private final UpdateTrackingActivity activity;
    /**
     * field and date are only set in the constructor, so every saver from this module is bound to
     * the same two values.
     */
    private TrackingField field;
    private DateTime date;

    public UpdateTrackingModule(UpdateTrackingActivity activity,
                                TrackingField field,
                             DateTime date) {
        this.activity = activity;
        this.field = field;
        this.date = date;
    }

    /**
     * UpdateTrackingActivityFactory returns this value and rejects null, so the activity passed to
     * the constructor must not be null.
     */
    public UpdateTrackingActivity getActivity() {
        return activity;
    }

    /**
     * Each call builds a new saver around the given service.
     */
    public TrackingFieldSaver provideUpdateTrackingApi(TrackingService service) {
        return new TrackingFieldSaverImpl(service, field, date);
    }

    /**
     * This method is package-private and reached through UpdateTrackingPresenterFactory. Each call
     * builds a new presenter around the saver it is given.
     */
    ConvertedFieldPresenter provideUpdateTrackingPresenter(TrackingFieldSaver fieldSaver) {
        return new ConvertedFieldPresenterImpl(fieldSaver);
    }

}
