/*
 * Hands each post to its PostSubmitter, then puts the held LoadingView into its loading state.
 */
package com.meltano.mobile.android.ui.feed.compose;

import com.meltano.mobile.android.data.models.feed.responses.SubmitResponse;

import rx.Observer;

public final class ComposePresenterImpl extends ComposePresenter {
    private final PostSubmitter submitter;

    public ComposePresenterImpl(PostSubmitter submitter) {
        this.submitter = submitter;
    }

    @Override
    public void clear() {
        // Runs the base class cleanup first, then clears the submitter so it drops its pending
        // requests.
        super.clear();
        submitter.clear();
    }

    @Override
    public void submitPost(String message, Observer<SubmitResponse> observer) {
        submitter.submitPost(message, observer);
        // The request starts before the view is told to show loading, so the held view must be
        // non-null here or this line throws after the request has already been sent.
        value.showLoading();
    }

    @Override
    public void submitPostWithImage(String message, String imageBase64, Observer<SubmitResponse> observer) {
        submitter.submitPostWithImage(message, imageBase64, observer);
        value.showLoading();
    }
}
