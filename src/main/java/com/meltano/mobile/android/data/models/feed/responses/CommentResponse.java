package com.meltano.mobile.android.data.models.feed.responses;

import com.meltano.mobile.android.data.models.ApiError;

/**
 * Class holding the result of a comment request.
 * {ApiError} error - the error returned by the server, if any.
 */
public final class CommentResponse {
    /**
     * Stays null when the reply carries no "error" key, so callers must null-check it.
     */
    private ApiError error;

    public ApiError getError() {
        return error;
    }
}
