package com.meltano.mobile.android.data.models.feed.responses;

import com.meltano.mobile.android.data.models.ApiError;

/**
 * Response object for a hifive request.
 * {boolean} index - the index flag returned by the server.
 * {ApiError} error - the error returned by the server, if any.
 */
public final class HiFiveResponse {
    /**
     * Defaults to false when the reply omits "index", so a missing key reads the same as false.
     */
    private boolean index;
    private ApiError error;

    public boolean isIndex() {
        return index;
    }

    public ApiError getError() {
        return error;
    }
}
