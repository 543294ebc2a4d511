/*
 * Stateless singleton that hands a list to flatMapIterable as its own Iterable, so each entry is
 * emitted separately. One instance is shared because it holds no state.
 */
package com.meltano.mobile.android.ui.tracking.presenters;

import java.util.List;

import rx.functions.Func1;

final class ListToIterable implements Func1 {

    private static final ListToIterable INSTANCE = new ListToIterable();


    private ListToIterable() {

    }


    public static Func1 getInstance() {
        return ListToIterable.INSTANCE;
    }


    @Override
    public Object call(Object o) {
        return ConvertedFieldPresenterImpl.toIterable((List) o);
    }
}
