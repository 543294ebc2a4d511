package com.meltano.mobile.android.ui.login;

import rx.functions.Func1;

/**
 * Maps each text-change event to whether the username field is filled, reading the view rather
 * than the event.
 */
class UsernameValidFunc implements Func1<com.c.b.c.b_2, Boolean> {
    final LoginView view;

    UsernameValidFunc(LoginView view) {
        this.view = view;
    }

    @Override
    public Boolean call(com.c.b.c.b_2 textViewTextChangeEvent) {
        return isUsernameValid(textViewTextChangeEvent);
    }

    public Boolean isUsernameValid(com.c.b.c.b_2 textViewTextChangeEvent) {
        return view.isUsernameFilled();
    }
}
