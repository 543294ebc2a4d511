package com.meltano.mobile.android.ui.login;

/**
 * The display surface that the login view model forwards errors, warnings, the move to the main
 * screen and the restart after an environment change to.
 */
public interface LoginScreen {

    void showErrorResource(int messageResId);

    void showErrorMessage(String message);

    void showWarningResource(int messageResId);

    void restartApp();

    void openHome();
}
