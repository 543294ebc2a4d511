/*
 * Maps each text-change event on a field to whether the view's password is filled, ignoring the
 * event's own text.
 */
package com.meltano.mobile.android.ui.login;

import rx.functions.Func1;

class PasswordValidFunc implements Func1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent, Boolean> {
    final LoginView view;

    PasswordValidFunc(LoginView view) {
        this.view = view;
    }

    @Override
    public Boolean call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent textViewTextChangeEvent) {
        return isPasswordValid(textViewTextChangeEvent);
    }

    public Boolean isPasswordValid(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent textViewTextChangeEvent) {
        // Reads the view's current state, so the result reflects the field as it is when the event
        // is handled.
        return view.isPasswordFilled();
    }
}
