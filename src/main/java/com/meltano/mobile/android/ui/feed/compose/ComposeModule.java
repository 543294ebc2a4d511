/*
 * Holds the factory methods for posting: a FeedService is wrapped in a new FeedPostSubmitter, and
 * a submitter is handed to a new ComposePresenterImpl.
 */
package com.meltano.mobile.android.ui.feed.compose;

import com.meltano.mobile.android.network.services.FeedService;

public final class ComposeModule {
    private final ComposeActivity activity;

    public ComposeModule(ComposeActivity activity) {
        this.activity = activity;
    }

    public PostSubmitter createPostSubmitter(FeedService feedService) {
        return new FeedPostSubmitter(feedService);
    }

    public ComposePresenter createPresenter(PostSubmitter postSubmitter) {
        return new ComposePresenterImpl(postSubmitter);
    }
}
