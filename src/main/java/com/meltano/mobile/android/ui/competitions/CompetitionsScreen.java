package com.meltano.mobile.android.ui.competitions;

/**
 * Interface for our Screen View. Defines what functionality the view should support.
 */
public interface CompetitionsScreen {
    /**
     * Display an error.
     * @param stringResourceId   Resource id of string resource.
     */
    void showError(int stringResourceId);

    /**
     * Called when the server reports an invalid session; the view logs out.
     */
    void onSessionExpired();
}
