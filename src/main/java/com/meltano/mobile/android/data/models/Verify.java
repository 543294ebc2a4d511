package com.meltano.mobile.android.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Both flags default to false when the JSON omits them.
 */
public final class Verify {

    @SerializedName(a = "is_verified")
    private boolean verified;

    @SerializedName(a = "is_blocked")
    private boolean blocked;

    public boolean isVerified() {
        return verified;
    }

    public boolean isBlocked() {
        return blocked;
    }
}
