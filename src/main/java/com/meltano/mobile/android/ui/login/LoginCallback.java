/*
 * Result callbacks the presenter uses to report login errors, warnings, success and a saved
 * environment back to its caller.
 */
package com.meltano.mobile.android.ui.login;

public interface LoginCallback {
    void showErrorResource(int messageResId);

    void showErrorMessage(String message);

    void showWarningResource(int messageResId);

    void onLoginSuccess();

    void onEnvironmentSaved();
}
