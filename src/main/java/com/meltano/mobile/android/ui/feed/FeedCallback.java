package com.meltano.mobile.android.ui.feed;

/**
 * Implemented by the view so the loader can ask it to refresh or select a page.
 */
public interface FeedCallback {

    void onSessionExpired();

    void onPageSelected(int position);
}
