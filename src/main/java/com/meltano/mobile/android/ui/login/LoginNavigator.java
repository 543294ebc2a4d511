package com.meltano.mobile.android.ui.login;

import android.content.Intent;

import com.meltano.mobile.android.ShapeUpApp;
import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.password.PasswordActivity;

/**
 * Where the login screen's buttons lead.
 */
final class LoginNavigator {
    private LoginNavigator() {
    }

    /** After a successful login: the main screen, with login taken off the back stack. */
    static void openHome(LoginActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /** The forgot-password button. */
    static void openForgotPassword(LoginActivity activity) {
        activity.startActivity(new Intent(activity, PasswordActivity.class));
    }

    /** The leave-feedback button: the same feedback mail the drawer offers. */
    static void openFeedback(LoginActivity activity) {
        ShapeUpApp.from(activity).getComponent().getNavigator().openFeedback(activity);
    }
}
