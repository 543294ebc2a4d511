package com.meltano.mobile.android.ui.tracking.views;

/**
 * View to edit the value of a TrackingField.
 */
public interface TrackingEditView {

    /**
     * Receives the server's warning message, its title and its status code.
     */
    void showServerWarning(String message, String title, int statusCode);

    void showErrorMessage(int messageId);

    void onSessionExpired();

    void closeScreen();

    void showProgress();

    void hideProgress();

    void onBackRequested();
}
