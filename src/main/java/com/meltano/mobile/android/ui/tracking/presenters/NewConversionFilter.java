/*
 * Filter step for getAvailableConversions that calls isNotConverted, keeping each emitted
 * conversion the presenter's field has not used yet. The boxed Boolean it returns is the filter's
 * verdict.
 */
package com.meltano.mobile.android.ui.tracking.presenters;

import com.meltano.mobile.android.data.models.track.conversions.Conversion;

import rx.functions.Func1;

final class NewConversionFilter implements Func1 {

    private final ConvertedFieldPresenterImpl presenter;


    private NewConversionFilter(ConvertedFieldPresenterImpl presenter) {
        this.presenter = presenter;
    }


    public static Func1 create(ConvertedFieldPresenterImpl presenter) {
        return new NewConversionFilter(presenter);
    }


    @Override
    public Object call(Object o) {
        return this.presenter.isNotConverted((Conversion) o);
    }
}
