package com.meltano.mobile.android.data.models.feed.responses;

import com.meltano.mobile.android.data.models.ApiError;
import com.meltano.mobile.android.data.models.feed.Post;

import java.util.List;

/**
 * Response class for the user's feed of posts.
 * {List<Post>} posts - the list of Post objects returned by the server.
 */
public final class FeedResponse {
    /**
     * Set once through the constructor and read directly, without a getter.
     */
    public final List<Post> posts;
    /**
     * This field has no constructor parameter or setter, so it stays null unless deserialization
     * fills it.
     */
    private ApiError error;

    public FeedResponse(List<Post> posts) {
        this.posts = posts;
    }

    public ApiError getError() {
        return error;
    }
}
