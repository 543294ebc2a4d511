/*
 * Stateless singleton Action1 that runs FeedRemoteDataSource.validateFeedResponse. Used in
 * doOnNext, any exception it throws becomes the stream's error instead of letting the response
 * pass on.
 */
package com.meltano.mobile.android.ui.feed;

import com.meltano.mobile.android.data.models.feed.responses.FeedResponse;

import rx.functions.Action1;

final class FeedResponseValidator implements Action1<FeedResponse> {

    private static final FeedResponseValidator INSTANCE = new FeedResponseValidator();

    private FeedResponseValidator() {
    }

    public static Action1<FeedResponse> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(FeedResponse response) {
        FeedRemoteDataSource.validateFeedResponse(response);
    }
}
