/*
 * Validates the email and forwards a non-blank one to the use case, then turns the resulting
 * stream events into view calls: a response shows success, and an error shows a message on the
 * email field.
 */
package com.meltano.mobile.android.ui.password;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.ResetResponse;
import com.meltano.mobile.android.util.StringUtils;

import retrofit.RetrofitError;

import rx.Subscriber;

public final class PasswordPresenterImpl extends PasswordPresenter {

    private final PasswordResetUseCase useCase;

    public PasswordPresenterImpl(PasswordResetUseCase useCase) {
        this.useCase = useCase;
    }

    @Override public void clear() {
        // Outstanding requests are cancelled before the base clear runs, so a late response does
        // not reach a view that is detaching.
        useCase.unsubscribe();
        super.clear();
    }

    @Override public void onCompleted() {
        // no-op
    }

    @Override public void onError(Throwable e) {
        // A RetrofitError or RuntimeException shows its own message, including the one
        // ResetErrorAction throws with the response's error detail; any other Throwable gets the
        // generic string.
        if (e instanceof RetrofitError) {
            RetrofitError error = (RetrofitError) e;
            value.setEmailError(error.getMessage());
        } else if (e instanceof RuntimeException) {
            RuntimeException exception = (RuntimeException) e;
            value.setEmailError(exception.getMessage());
        } else {
            value.setEmailError(R.string.error_message_forgot_password);
        }
    }

    @Override public void onNext(ResetResponse resetResponse) {
        handleResponse(resetResponse);
    }

    public void handleResponse(ResetResponse resetResponse) {
        value.showSuccess();
    }

    @Override
    public void requestReset(String email, Subscriber<ResetResponse> subscriber) {
        if (StringUtils.isBlank(email)) {
            value.setEmailError(R.string.error_message_empty_email);
        } else {
            useCase.requestReset(email, subscriber);
        }
    }
}
