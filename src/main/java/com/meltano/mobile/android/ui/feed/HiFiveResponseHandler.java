/*
 * Shared, stateless Rx action that passes each HiFiveResponse to
 * FeedRemoteDataSource.validateHiFiveResponse. Any exception thrown by that method propagates out
 * of call.
 */
package com.meltano.mobile.android.ui.feed;

import com.meltano.mobile.android.data.models.feed.responses.HiFiveResponse;

import rx.functions.Action1;

final class HiFiveResponseHandler implements Action1<HiFiveResponse> {

    private static final HiFiveResponseHandler INSTANCE = new HiFiveResponseHandler();

    private HiFiveResponseHandler() { }

    public static Action1<HiFiveResponse> getInstance() { return INSTANCE; }

    @Override public void call(HiFiveResponse hiFiveResponse) {
        FeedRemoteDataSource.validateHiFiveResponse(hiFiveResponse);
    }
}
