/*
 * Runs a password reset as one RxJava chain: fetch a token, apply it to the API client, request
 * the reset, and fail the stream if the response carries an error. Each call's subscription is
 * kept so that unsubscribe can cancel them together.
 */
package com.meltano.mobile.android.ui.password;

import com.meltano.mobile.android.data.models.ResetResponse;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.util.RxSchedulers;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public final class PasswordResetUseCaseImpl implements PasswordResetUseCase {

    final SigningConsumer apiClient;
    final MiscService miscService;

    /**
     * unsubscribe() clears it, cancelling outstanding requests while later ones can still be
     * added.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public PasswordResetUseCaseImpl(SigningConsumer apiClient, MiscService miscService) {
        this.miscService = miscService;
        this.apiClient = apiClient;
    }

    @Override public void requestReset(String email, Subscriber<ResetResponse> subscriber) {
        // concatMap handles tokens one at a time and in order. ResetErrorAction's throw inside
        // doOnNext reaches the subscriber as onError, not as onNext.
        subscriptions.add(
                miscService.requestToken()
                        .concatMap(new ResetRequestFunc(this, email))
                        .doOnNext(new ResetErrorAction(this))
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(subscriber)
        );
    }

    @Override public void unsubscribe() {
        subscriptions.clear();
    }
}
