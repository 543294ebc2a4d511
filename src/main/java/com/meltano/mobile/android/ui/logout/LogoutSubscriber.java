/*
 * Receives the logout result. Each response is passed to onLogoutResponse, completion is ignored,
 * and errors are logged through Timber with a fixed message rather than rethrown.
 */
package com.meltano.mobile.android.ui.logout;

import com.meltano.mobile.android.data.models.LogoutResponse;

import rx.Subscriber;

class LogoutSubscriber extends Subscriber<LogoutResponse> {
    final LogoutInteractorImpl interactor;

    LogoutSubscriber(LogoutInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onNext(LogoutResponse homePlans) {
        onLogoutResponse(homePlans);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        timber.log.Timber.e(e, "#logout::onError");
    }

    public void onLogoutResponse(LogoutResponse response) {
    }

}
