/*
 * Fetches the tracking response for a date, rejects authorization errors, and flattens the
 * response's categories into one list of fields. It then delivers that list to the observer on the
 * schedulers set up by RxSchedulers.
 */
package com.meltano.mobile.android.ui.tracking.data;

import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.network.services.TrackingService;
import com.meltano.mobile.android.util.RxSchedulers;
import com.meltano.mobile.android.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class TrackingFieldsLoaderImpl implements TrackingFieldsLoader {

    private TrackingService trackingService;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private List<TrackingField> fields;


    public TrackingFieldsLoaderImpl(TrackingService trackingService) {
        this.trackingService = trackingService;
        fields = new ArrayList<>();
    }


    @Override
    public void fetchFields(org.joda.time.DateTime date, Observer<List<TrackingField>> observer) {
        // toList emits only when the source completes, so the observer gets a single list. An
        // exception from AuthErrorChecker ends the chain and reaches onError instead. After
        // unsubscribe, any fetch added later is unsubscribed straight away.
        subscriptions.add(trackingService.getTrackingForDate(StringUtils.formatDate(date))
                .doOnNext(new AuthErrorChecker(this))
                .flatMapIterable(new CategoriesExtractor(this))
                .toList()
                .compose(RxSchedulers.<List<TrackingField>>applySchedulers())
                .subscribe(observer));
    }


    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
