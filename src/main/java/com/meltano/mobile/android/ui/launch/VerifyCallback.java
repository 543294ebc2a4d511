/*
 * Receives the session check's outcome: success, or an error as a resource id, text or code.
 */
package com.meltano.mobile.android.ui.launch;

public interface VerifyCallback {
    void showErrorId(int message);

    void showErrorMessage(String message);

    void showErrorCode(int code);

    void onSuccess();
}
