/*
 * Combines two validity flags, as emitted for the username and password fields, into one flag that
 * is true only when both are true.
 */
package com.meltano.mobile.android.ui.login;

import rx.functions.Func2;

class BothValidFunc implements Func2<Boolean, Boolean, Boolean> {
    final LoginView view;

    BothValidFunc(LoginView view) {
        this.view = view;
    }

    @Override
    public Boolean call(Boolean usernameValid, Boolean passwordValid) {
        return bothTrue(usernameValid, passwordValid);
    }

    public Boolean bothTrue(Boolean usernameValid, Boolean passwordValid) {
        // Both Booleans are unboxed, so a null flag throws NullPointerException; true with false
        // gives false.
        return (usernameValid && passwordValid);
    }
}
