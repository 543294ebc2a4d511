package com.meltano.mobile.android.ui.feed;

/**
 * Implemented by the view so the loader can report an expired session or an error message.
 */
public interface FeedCallback {

    void onSessionExpired();

    void showError(int messageId);
}
