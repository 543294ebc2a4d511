/*
 * Loads the tracking fields for a chosen date into a TrackingView and tracks how far back that
 * date may go. loadDate records the requested date and starts a fetch; the two actions of
 * fieldsObserver then either store the fields and the loaded date or show an error. The backtrack
 * limit is the current time minus days, and it is recomputed whenever days changes.
 */
package com.meltano.mobile.android.ui.tracking.presenters;

import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.ui.tracking.data.TrackingFieldsLoader;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.observers.Observers;

public class TrackingFieldsPresenter extends TrackingPresenter {

    private TrackingFieldsLoader loader;

    org.joda.time.DateTime date;
    org.joda.time.DateTime currentDate;
    private org.joda.time.DateTime backtrackLimitDate;
    List<TrackingField> fields;
    private Observer<List<TrackingField>> fieldsObserver;


    @Inject
    public TrackingFieldsPresenter(TrackingFieldsLoader trackingFieldsLoader) {
        this.loader = trackingFieldsLoader;
        this.currentDate = new org.joda.time.DateTime();
        // days is already 8 here because the superclass field initializer runs first, so the limit
        // starts at now minus 8 days.
        this.backtrackLimitDate = new org.joda.time.DateTime().minusDays(days);
        this.fieldsObserver = Observers.create(new FieldsLoadedAction(this), new FieldsErrorAction(this));
    }


    @Override
    public void loadDate(org.joda.time.DateTime date) {
        // When isAfterNow() is true the date is ignored: no progress is shown and no fetch starts.
        if (!date.isAfterNow()) {
            value.showProgress();
            value.hideFields();
            value.hideMessage();
            this.date = date;
            loader.fetchFields(date, fieldsObserver);
        }
    }


    @Override
    public void setDays(int days) {
        super.setDays(days);
        // The limit is measured from the moment of this call, not from construction.
        this.backtrackLimitDate = new org.joda.time.DateTime().minusDays(days);
    }


    @Override
    public org.joda.time.DateTime getDate() {
        return currentDate;
    }


    @Override
    public List<TrackingField> getFields() {
        return fields;
    }


    @Override
    public boolean isBeyondBacktrackLimit() {
        // Uses the last successfully loaded date: with days at 8, a date loaded 9 days back is
        // beyond the limit, and one loaded 7 days back is not.
        return currentDate.isBefore(backtrackLimitDate.getMillis());
    }


    @Override
    public void clear() {
        super.clear();
        // Stops any fetch still running, so neither action touches the view after clear.
        loader.unsubscribe();
    }


}
