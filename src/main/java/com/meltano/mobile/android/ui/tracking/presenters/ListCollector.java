/*
 * Copies each emitted list into a target list supplied by the caller; getAvailableConversions
 * returns that list once its synchronous chain has filled it.
 */
package com.meltano.mobile.android.ui.tracking.presenters;

import java.util.List;

import rx.functions.Action1;

final class ListCollector implements Action1 {

    private final List target;


    private ListCollector(List target) {
        this.target = target;
    }


    public static Action1 create(List target) {
        return new ListCollector(target);
    }

    @Override public void call(Object o) {
        this.target.addAll((List) o);
    }
}
