/*
 * Forwards fetch requests to the repository and turns the resulting Observer events into
 * DescriptionContract calls on the held view.
 */
package com.meltano.mobile.android.ui.competitions.detail.description;

import com.meltano.mobile.android.data.models.competitions.responses.DescriptionResponse;
import com.meltano.mobile.android.network.NetworkException;

import rx.Subscriber;

public final class DescriptionPresenterImpl extends DescriptionPresenter {
    private final DescriptionRepository repository;

    public DescriptionPresenterImpl(DescriptionRepository repository) {
        this.repository = repository;
    }

    @Override public void fetchDescription(long compId, Subscriber<DescriptionResponse> subscriber) {
        repository.fetchDescription(compId, subscriber);
    }

    @Override public void clear() {
        // Cancels every pending request the repository started, then runs the base clear.
        repository.unsubscribe();
        super.clear();
    }

    @Override public void onCompleted() { /* Ignore */ }

    @Override public void onNext(DescriptionResponse response) {
        showResponse(response);
    }

    @Override public void onError(Throwable throwable) {
        // NetworkException is the type checkResponse throws for authorization failures, so it maps
        // to the session-expired path; any other failure, including a RuntimeException carrying
        // the server's error detail, shows the error view.
        if (throwable instanceof NetworkException) {
            value.onSessionExpired();
        } else {
            value.showError();
        }
    }

    public void showResponse(DescriptionResponse response) {
        value.showDescription(response.getData());
    }
}
