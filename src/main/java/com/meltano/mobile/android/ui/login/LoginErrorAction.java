/*
 * Side-effect action on the login chain's error path. Whatever the throwable, it shows the generic
 * login error resource through the callback.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.bfit.R;

import rx.functions.Action1;

class LoginErrorAction implements Action1<Throwable> {
    final LoginPresenterImpl presenter;
    final LoginCallback callback;

    LoginErrorAction(LoginPresenterImpl presenter, LoginCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void call(Throwable throwable) {
        showLoginError(throwable);
    }

    public void showLoginError(Throwable throwable) {
        // The throwable's type and message are never consulted; every error maps to
        // error_message_login.
        callback.showErrorResource(R.string.error_message_login);
    }
}
