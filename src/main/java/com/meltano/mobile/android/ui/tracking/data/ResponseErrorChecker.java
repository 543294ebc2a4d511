/*
 * Stateless singleton step for the save chain that hands each tracking response to
 * TrackingFieldSaverImpl.checkErrors, so anything that method throws becomes an error on the save
 * observer.
 */
package com.meltano.mobile.android.ui.tracking.data;

import com.meltano.mobile.android.data.models.track.TrackingResponse;

import rx.functions.Action1;

final class ResponseErrorChecker implements Action1<TrackingResponse> {

    /**
     * One shared instance is enough because the class holds no state.
     */
    private static final ResponseErrorChecker INSTANCE = new ResponseErrorChecker();


    private ResponseErrorChecker() {

    }


    public static Action1 getInstance() {
        return ResponseErrorChecker.INSTANCE;
    }


    @Override public void call(TrackingResponse trackingResponse) {
        TrackingFieldSaverImpl.checkErrors(trackingResponse);
    }


}
