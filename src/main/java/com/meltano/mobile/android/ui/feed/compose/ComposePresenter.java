package com.meltano.mobile.android.ui.feed.compose;

import com.meltano.mobile.android.data.models.feed.responses.SubmitResponse;
import com.meltano.mobile.android.ui.base.ValueHolder;

import rx.Observer;

/**
 * Posting contract for the compose screen, typed on LoadingView. Each submit method takes the
 * message text and an Observer that receives the SubmitResponse.
 */
public abstract class ComposePresenter extends ValueHolder<LoadingView> {

    public abstract void submitPostWithImage(String message, String imageBase64, Observer<SubmitResponse> observer);

    public abstract void submitPost(String message, Observer<SubmitResponse> observer);

}
