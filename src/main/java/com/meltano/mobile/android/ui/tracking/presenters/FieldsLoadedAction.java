/*
 * Applies a loaded list of fields to TrackingFieldsPresenter and shows it, after hiding progress
 * and any message.
 */
package com.meltano.mobile.android.ui.tracking.presenters;

import com.meltano.mobile.android.data.models.track.TrackingField;

import java.util.List;

import rx.functions.Action1;

class FieldsLoadedAction implements Action1<List<TrackingField>> {

    final TrackingFieldsPresenter presenter;

    FieldsLoadedAction(TrackingFieldsPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void call(List<TrackingField> trackingFields) {
        onFieldsLoaded(trackingFields);
    }


    public void onFieldsLoaded(List<TrackingField> result) {
        presenter.fields = result;
        // currentDate takes the presenter's date at delivery time, which is the last one passed to
        // loadDate. So getDate and the backtrack check only move once a load succeeds.
        presenter.currentDate = presenter.date;

        presenter.value.hideProgress();
        presenter.value.hideMessage();
        presenter.value.showFields(presenter.getFields());
    }


}
