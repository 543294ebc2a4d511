/*
 * Reply to a reset request, holding a success flag that starts as false and an optional error.
 */
package com.meltano.mobile.android.data.models;

public final class ResetResponse {

    private boolean reset = false;
    private ApiError error;

    public ApiError getError() {
        return error;
    }

    public boolean isReset() {
        return reset;
    }
}
