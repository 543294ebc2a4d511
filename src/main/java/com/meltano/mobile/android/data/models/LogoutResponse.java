/*
 * Wraps a logout reply that holds only an error, which stays null unless set reflectively, for
 * instance by Gson.
 */
package com.meltano.mobile.android.data.models;

public final class LogoutResponse {

    private ApiError error;

    public ApiError getError() {
        return error;
    }
}
