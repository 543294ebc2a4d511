/*
 * Final subscriber of the login chain. On a participant it makes a call with the username and
 * tells the callback that login succeeded. On error it logs the throwable and maps its type to an
 * error message, a warning resource or a fallback resource.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.Participant;
import com.meltano.mobile.android.network.ErrorCodeException;

import java.net.SocketTimeoutException;

import retrofit.RetrofitError;

import rx.Subscriber;

class LoginSubscriber extends Subscriber<Participant> {
    final com.meltano.mobile.android.ui.login.LoginPresenterImpl presenter;
    final LoginCallback callback;
    final String username;

    LoginSubscriber(com.meltano.mobile.android.ui.login.LoginPresenterImpl presenter, LoginCallback callback, String username) {
        this.presenter = presenter;
        this.callback = callback;
        this.username = username;
    }

    @Override
    public void onNext(Participant participant) {
        handleParticipant(participant);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        timber.log.Timber.e(e, "#validateCredentials::onError");
        // RetrofitError is a RuntimeException subtype, so it is tested before the generic
        // RuntimeException branch to keep its own message.
        if (e instanceof RetrofitError) {
            RetrofitError error = (RetrofitError) e;
            callback.showErrorMessage(error.getMessage());
        } else if (e instanceof ErrorCodeException) {
            ErrorCodeException error = (ErrorCodeException) e;
            callback.showWarningResource(error.getErrorCode());
        } else if (e instanceof RuntimeException) {
            RuntimeException error = (RuntimeException) e;
            callback.showErrorMessage(error.getMessage());
        } else if (e instanceof SocketTimeoutException) {
            callback.showErrorResource(R.string.error_message_timeout);
        } else {
            callback.showErrorResource(R.string.error_message_login);
        }
    }

    public void handleParticipant(Participant participant) {
        com.b.a.a_2.b(username);
        // Success is reported without the participant itself; the callback receives no data.
        callback.onLoginSuccess();
    }
}
