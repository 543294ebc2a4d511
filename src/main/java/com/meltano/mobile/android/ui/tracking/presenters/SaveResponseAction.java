/*
 * Success callback of the save observer, passing each tracking response to the presenter's
 * onSaved. Because the saver's chain throws on any API error, only responses without an error
 * reach it.
 */
package com.meltano.mobile.android.ui.tracking.presenters;

import com.meltano.mobile.android.data.models.track.TrackingResponse;

import rx.functions.Action1;

final class SaveResponseAction implements Action1<TrackingResponse> {

    private final ConvertedFieldPresenterImpl presenter;


    private SaveResponseAction(ConvertedFieldPresenterImpl presenter) {
        this.presenter = presenter;
    }


    public static Action1 create(ConvertedFieldPresenterImpl presenter) {
        return new SaveResponseAction(presenter);
    }


    @Override public void call(TrackingResponse o) {
        this.presenter.onSaved(o);
    }


}
