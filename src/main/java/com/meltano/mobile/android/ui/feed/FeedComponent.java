/*
 * Injection entry point; the generated component fills a FeedView's dependencies.
 */
package com.meltano.mobile.android.ui.feed;

public interface FeedComponent {

    void injectFeedView(FeedView feedView);
}
