package com.meltano.mobile.android.ui.password;

/**
 * Callbacks the presenter uses to report a reset result to the form.
 */
public interface EmailFormView {

    void showSuccess();

    void setEmailError(int resId);

    void setEmailError(String error);
}
