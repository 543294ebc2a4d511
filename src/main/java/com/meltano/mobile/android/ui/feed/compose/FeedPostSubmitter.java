/*
 * Sends posts to the "Global" feed through FeedService and delivers each response to the caller's
 * Observer. Every request's subscription is kept in one CompositeSubscription, so clear() can
 * cancel all requests still in flight at once.
 */
package com.meltano.mobile.android.ui.feed.compose;

import com.meltano.mobile.android.data.models.feed.responses.SubmitResponse;
import com.meltano.mobile.android.network.services.FeedService;
import com.meltano.mobile.android.util.RxSchedulers;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public final class FeedPostSubmitter implements PostSubmitter {
    private final FeedService feedService;
    /**
     * Holds the subscriptions of all requests this submitter has started, including finished ones,
     * until clear() is called.
     */
    private final CompositeSubscription subscriptions;

    public FeedPostSubmitter(FeedService feedService) {
        this.subscriptions = new CompositeSubscription();
        this.feedService = feedService;
    }

    @Override
    public void submitPost(String message, Observer<SubmitResponse> observer) {
        // The observer gets the response or the error, and the subscription goes into the
        // composite so clear() can cancel it.
        subscriptions.add(feedService.submitPost("Global", message)
                .compose(RxSchedulers.<SubmitResponse>applySchedulers())
                .subscribe(observer));
    }

    @Override
    public void submitPostWithImage(String message, String imageBase64, Observer<SubmitResponse> observer) {
        subscriptions.add(feedService.submitPostWithImage("Global", message, imageBase64)
                .compose(RxSchedulers.<SubmitResponse>applySchedulers())
                .subscribe(observer));
    }

    @Override
    public void clear() {
        // An unsubscribed CompositeSubscription unsubscribes anything added to it later, so after
        // clear() any new submit is cancelled as soon as it is added.
        subscriptions.unsubscribe();
    }
}
