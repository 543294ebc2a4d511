/*
 * Error callback of the save observer. It forwards any failure from the saver's chain, including
 * the exceptions built by checkErrors, to the presenter's onSaveError.
 */
package com.meltano.mobile.android.ui.tracking.presenters;

import rx.functions.Action1;

final class SaveErrorAction implements Action1<Throwable> {

    private final ConvertedFieldPresenterImpl presenter;


    private SaveErrorAction(ConvertedFieldPresenterImpl presenter) {
        this.presenter = presenter;
    }


    public static Action1 create(ConvertedFieldPresenterImpl presenter) {
        return new SaveErrorAction(presenter);
    }


    @Override public void call(Throwable o) {
        this.presenter.onSaveError(o);
    }


}
