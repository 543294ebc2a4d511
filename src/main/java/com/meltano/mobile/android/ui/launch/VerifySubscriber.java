/*
 * Final subscriber of the validation stream: onNext reports success and onError maps the failure
 * type to one of the error callbacks. Success needs no checks of its own because handleVerify has
 * already thrown for unverified or blocked sessions before the item arrives here.
 */
package com.meltano.mobile.android.ui.launch;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.Verify;
import com.meltano.mobile.android.network.ErrorCodeException;

import java.net.SocketTimeoutException;

import retrofit.RetrofitError;

import rx.Subscriber;

class VerifySubscriber extends Subscriber {
    final LaunchPresenterImpl presenter;
    final VerifyCallback callback;

    VerifySubscriber(LaunchPresenterImpl presenter, VerifyCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    /**
     * Completion carries no result; the outcome is reported from onNext or onError.
     */
    @Override public void onCompleted() {
        // ignore
    }

    @Override public void onError(Throwable e) {
        // ErrorCodeException comes from handleVerify and carries a string resource id, reported
        // through showErrorCode.
        if (e instanceof ErrorCodeException) {
            ErrorCodeException error = (ErrorCodeException) e;
            callback.showErrorCode(error.getErrorCode());
        } else if (e instanceof RetrofitError) {
            RetrofitError error = (RetrofitError) e;
            callback.showErrorMessage(error.getMessage());
        } else if (e instanceof SocketTimeoutException) {
            int resourceId = R.string.error_message_timeout;
            callback.showErrorId(resourceId);
        }
    }

    @Override public void onNext(Object model) {
        handleVerified((Verify) model);
    }

    public void handleVerified(Verify verify) {
        callback.onSuccess();
    }
}
