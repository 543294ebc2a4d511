/*
 * Adapts removeHeaderIfNoFavorites to RxJava's one-argument function, so flatMap can pass the
 * filtered conversions list to the presenter and get back a one-item Observable of the same list.
 */
package com.meltano.mobile.android.ui.tracking.presenters;

import java.util.List;

import rx.functions.Func1;

final class HeaderRemover implements Func1 {

    private final ConvertedFieldPresenterImpl presenter;


    private HeaderRemover(ConvertedFieldPresenterImpl presenter) {
        this.presenter = presenter;
    }


    public static Func1 create(ConvertedFieldPresenterImpl presenter) {
        return new HeaderRemover(presenter);
    }


    @Override
    public Object call(Object o) {
        return presenter.removeHeaderIfNoFavorites((List) o);
    }
}
