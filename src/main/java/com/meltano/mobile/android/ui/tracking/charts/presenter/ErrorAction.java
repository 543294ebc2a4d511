/*
 * Forwards every error the progress observer receives to ProgressPresenterImpl.handleError; the
 * private constructor leaves of as the only way to create one.
 */
package com.meltano.mobile.android.ui.tracking.charts.presenter;

import rx.functions.Action1;

final class ErrorAction implements Action1<Throwable> {

    private final ProgressPresenterImpl presenter;

    private ErrorAction(ProgressPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> of(ProgressPresenterImpl presenter) {
        return new ErrorAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.handleError(throwable);
    }
}
