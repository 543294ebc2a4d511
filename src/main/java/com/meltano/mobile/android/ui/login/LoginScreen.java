package com.meltano.mobile.android.ui.login;

/**
 * The display surface that the login view model forwards errors, warnings and progress to.
 */
public interface LoginScreen {

    void showErrorResource(int messageResId);

    void showErrorMessage(String message);

    void showWarningResource(int messageResId);

    void showProgress();

    void hideProgress();
}
