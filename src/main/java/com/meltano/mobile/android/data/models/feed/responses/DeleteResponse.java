package com.meltano.mobile.android.data.models.feed.responses;

import com.meltano.mobile.android.data.models.ApiError;

/**
 * Class holding the result of a delete request.
 * {ApiError} error - the error returned by the server, if any.
 */
public final class DeleteResponse {
    /**
     * Null unless the reply includes an "error" object; check it before use.
     */
    private ApiError error;

    public ApiError getError() {
        return error;
    }
}
