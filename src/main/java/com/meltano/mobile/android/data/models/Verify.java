/*
 * Reply to a verification check, read by Gson from is_verified and is_blocked; each flag is false
 * when its key is missing.
 */
package com.meltano.mobile.android.data.models;

import com.google.gson.annotations.SerializedName;

public final class Verify {

    @SerializedName("is_verified")
    private boolean verified;

    @SerializedName("is_blocked")
    private boolean blocked;

    public boolean isVerified() {
        return verified;
    }

    public boolean isBlocked() {
        return blocked;
    }
}
