package com.meltano.mobile.android.data.models.feed.responses;

import com.meltano.mobile.android.data.models.ApiError;
import com.meltano.mobile.android.data.models.feed.Post;

import java.util.List;

/**
 * Response for a single post request.
 * {List<Post>} post - the requested post, as the only element of the list.
 * {ApiError} error - the error returned by the server, if any.
 */
public final class PostResponse {
    private List<Post> post;
    private ApiError error;

    public List<Post> getPost() {
        return post;
    }

    public ApiError getError() {
        return error;
    }
}
