/*
 * Sends description requests through ActivityService, checks each response before it reaches the
 * subscriber, and tracks every subscription so they can all be cancelled together.
 */
package com.meltano.mobile.android.ui.competitions.detail.description;

import com.meltano.mobile.android.data.models.competitions.responses.DescriptionResponse;
import com.meltano.mobile.android.network.NetworkException;
import com.meltano.mobile.android.network.services.ActivityService;
import com.meltano.mobile.android.util.RxSchedulers;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public final class DescriptionRepositoryImpl implements DescriptionRepository {
    private final ActivityService service;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public DescriptionRepositoryImpl(ActivityService service) {
        this.service = service;
    }

    @Override public void fetchDescription(long compId, Subscriber<DescriptionResponse> subscriber) {
        // The id is sent as its decimal string, so 42L becomes "42". A throw from the check
        // becomes an onError for the subscriber, and once the CompositeSubscription is
        // unsubscribed, any subscription added later is cancelled at once.
        subscriptions.add(service.getDescription(String.valueOf(compId))
                .doOnNext(DescriptionResponseChecker.getInstance())
                .compose(RxSchedulers.<DescriptionResponse>applySchedulers())
                .subscribe(subscriber)
        );
    }

    // Authorization errors surface as NetworkException, any other error as a RuntimeException.
    static void checkResponse(DescriptionResponse res) {
        if (res.getError() != null) {
            // Matching is by substring, so any error detail containing "authorized", including
            // "unauthorized", takes this branch.
            if (res.getError().getErrorDetail().contains("authorized")) {
                throw new NetworkException("Error");
            } else {
                throw new RuntimeException(res.getError().getErrorDetail());
            }
        }
    }

    @Override public void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
