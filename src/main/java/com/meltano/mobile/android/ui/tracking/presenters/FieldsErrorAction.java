/*
 * Handles a failed fields load for TrackingFieldsPresenter. Progress is hidden in every case; an
 * authorization failure then ends the session, and any other failure shows a timeout message.
 */
package com.meltano.mobile.android.ui.tracking.presenters;

import com.meltano.bfit.R;
import com.meltano.mobile.android.network.NetworkException;

import rx.functions.Action1;

class FieldsErrorAction implements Action1<Throwable> {

    final TrackingFieldsPresenter presenter;

    FieldsErrorAction(TrackingFieldsPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void call(Throwable throwable) {
        onFieldsError(throwable);
    }


    public void onFieldsError(Throwable e) {
        // NetworkException comes from the loader's AuthErrorChecker. Every other failure, whatever
        // its cause, gets the same timeout text.
        if (e instanceof NetworkException) {
            presenter.value.hideProgress();
            presenter.value.onSessionExpired();
        } else {
            presenter.value.hideProgress();
            presenter.value.showMessage(R.string.error_message_timeout);
        }
    }


}
