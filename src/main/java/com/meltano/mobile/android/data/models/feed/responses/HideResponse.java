package com.meltano.mobile.android.data.models.feed.responses;

import com.meltano.mobile.android.data.models.ApiError;

/**
 * Class holding the result of a hide request.
 * {ApiError} error - the error returned by the server, if any.
 */
public final class HideResponse {
    /**
     * Stays null when the reply carries no "error" key; null-check it before use.
     */
    private ApiError error;

    public ApiError getError() {
        return error;
    }
}
