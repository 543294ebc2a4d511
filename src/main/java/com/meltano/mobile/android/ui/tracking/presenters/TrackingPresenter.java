/*
 * Base presenter for a tracking view. It holds the backtrack window in days and declares loading a
 * date, reading the loaded date and fields, and checking the backtrack limit.
 */
package com.meltano.mobile.android.ui.tracking.presenters;

import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.ui.base.ValueHolder;
import com.meltano.mobile.android.ui.tracking.views.TrackingView;

import java.util.List;

public abstract class TrackingPresenter extends ValueHolder<TrackingView> {

    /**
     * Defaults to 8. TrackingFieldsPresenter reads it when it computes its backtrack limit.
     */
    protected int days = 8;


    public int getDays() {
        return days;
    }


    public void setDays(int days) {
        this.days = days;
    }


    public abstract void loadDate(org.joda.time.DateTime date);
    public abstract org.joda.time.DateTime getDate();
    public abstract List<TrackingField> getFields();
    public abstract boolean isBeyondBacktrackLimit();
}
