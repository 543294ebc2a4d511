/*
 * Holds an EmailFormView through ValueHolder and observes reset responses itself, so PasswordView
 * can wrap it as each request's subscriber.
 */
package com.meltano.mobile.android.ui.password;

import com.meltano.mobile.android.data.models.ResetResponse;
import com.meltano.mobile.android.ui.base.ValueHolder;

import rx.Observer;
import rx.Subscriber;

public abstract class PasswordPresenter extends ValueHolder<EmailFormView> implements Observer<ResetResponse> {

    public abstract void requestReset(String email, Subscriber<ResetResponse> subscriber);
}
