/*
 * Builds the feed's dependency chain. A FeedService goes into a new FeedRemoteDataSource, and that
 * data source goes into a new FeedLoaderImpl, with a fresh object on each call.
 */
package com.meltano.mobile.android.ui.feed;

import com.meltano.mobile.android.network.services.FeedService;

public final class FeedModule {
    private final FeedView view;

    public FeedModule(FeedView feedView) {
        view = feedView;
    }

    FeedDataSource provideFeedRepository(FeedService feedService) {
        return new FeedRemoteDataSource(feedService);
    }

    FeedLoader providePresenter(FeedDataSource feedRepository) {
        return new FeedLoaderImpl(feedRepository);
    }
}
