/*
 * Starts a reset request for an email, and cancels the requests still outstanding.
 */
package com.meltano.mobile.android.ui.password;

import com.meltano.mobile.android.data.models.ResetResponse;

import rx.Subscriber;

public interface PasswordResetUseCase {

    void requestReset(String email, Subscriber<ResetResponse> subscriber);

    void unsubscribe();
}
