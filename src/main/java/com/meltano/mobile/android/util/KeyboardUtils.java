/*
 * Hides the soft keyboard for the window that the given view belongs to, using the
 * InputMethodManager from the view's context; flag 0 asks for no special hide behavior.
 */
package com.meltano.mobile.android.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    public static void hideKeyboard(View view) {
        getInputMethodManager(view.getContext()).hideSoftInputFromWindow(
            view.getWindowToken(),
            0
        );
    }
    private static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context
            .getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
