/*
 * Stateless Rx mapping function that turns a FeedResponse into its list of posts by delegating to
 * FeedRemoteDataSource.getPosts. It is shared as a single instance.
 */
package com.meltano.mobile.android.ui.feed;

import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.data.models.feed.responses.FeedResponse;

import java.util.List;

import rx.functions.Func1;

/**
 * FeedResponse converters to process the resulting response.
 */
final class FeedResponseMapper implements Func1<FeedResponse, List<Post>> {

    private static final FeedResponseMapper INSTANCE = new FeedResponseMapper();

    private FeedResponseMapper() { }

    public static Func1<FeedResponse, List<Post>> getInstance() { return INSTANCE; }

    /**
     * Whatever getPosts returns for the response is passed through unchanged, with no copying or
     * filtering here.
     */
    @Override public List<Post> call(FeedResponse response) {
        return FeedRemoteDataSource.getPosts(response);
    }
}
