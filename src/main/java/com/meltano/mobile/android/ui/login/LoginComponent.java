/*
 * Dagger component for the login screen that injects a LoginActivity and a LoginView.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.ui.ActivityComponent;

public interface LoginComponent extends ActivityComponent {
    void injectActivity(LoginActivity loginActivity);

    void injectView(LoginView loginView);
}
