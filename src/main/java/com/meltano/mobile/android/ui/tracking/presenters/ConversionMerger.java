/*
 * Adapts combineConversions to RxJava's two-argument combiner, keeping the favorite and plain
 * headers so combineLatest can merge the favorites and conversions lists into one labelled list.
 */
package com.meltano.mobile.android.ui.tracking.presenters;

import com.meltano.mobile.android.data.models.track.conversions.Conversion;

import java.util.List;

import rx.functions.Func2;

final class ConversionMerger implements Func2 {

    private final Conversion first;
    private final Conversion second;


    private ConversionMerger(Conversion first, Conversion second) {
        this.first = first;
        this.second = second;
    }


    public static Func2 create(Conversion first, Conversion second) {
        return new ConversionMerger(first, second);
    }


    @Override
    public Object call(Object o, Object o2) {
        // The arguments arrive in combineLatest's order: the favorites list first, then the
        // conversions list.
        return ConvertedFieldPresenterImpl.combineConversions(first, second, (List) o, (List) o2);
    }
}
