/*
 * Keyboard action listener that starts a login on the view when the soft keyboard's done action or
 * a hardware enter key arrives.
 */
package com.meltano.mobile.android.ui.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    final LoginView view;

    EditorActionListener(LoginView view) {
        this.view = view;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
            view.login();
            // Returning true marks the action as consumed; any other action returns false so
            // default keyboard handling still runs.
            return true;
        }
        return false;
    }
}
