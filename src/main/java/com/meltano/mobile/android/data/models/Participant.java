/*
 * Models a participant reply: tracking limit, blocked flag, domain, image, token data and an
 * error, with Gson mapping back_tracking_limit and is_blocked onto their fields. equals and
 * hashCode cover all six fields, and the same helper treats two nulls as equal for every object
 * field. The text form lists the data fields but not the error.
 */
package com.meltano.mobile.android.data.models;

import com.google.gson.annotations.SerializedName;

public final class Participant {

    @SerializedName("back_tracking_limit")
    private int backTrackingLimit;

    @SerializedName("is_blocked")
    private boolean blocked;
    private String domain;
    private ApiError error;
    private Image image;
    private TokenData tokenData;

    public int getBackTrackingLimit() {
        return backTrackingLimit;
    }
    public void setBackTrackingLimit(final int backTrackingLimit) {
        this.backTrackingLimit = backTrackingLimit;
    }

    public boolean isBlocked() {
        return blocked;
    }
    public void setBlocked(final boolean blocked) {
        this.blocked = blocked;
    }

    public String getDomain() {
        return domain;
    }
    public void setDomain(final String domain) {
        this.domain = domain;
    }

    public ApiError getError() {
        return error;
    }
    public void setError(final ApiError error) {
        this.error = error;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(final Image image) {
        this.image = image;
    }

    public TokenData getTokenData() {
        return tokenData;
    }
    public void setTokenData(final TokenData tokenData) {
        this.tokenData = tokenData;
    }

    /**
     * All six fields are compared, with two null objects counted as equal.
     */
    @Override
    public boolean equals(final Object object) {
        final boolean valid;
        if (object instanceof Participant) {
            if (object == this) {
                valid = true;
            } else {
                final Participant participant = (Participant) object;
                // The data fields and the errors are all compared
                valid = backTrackingLimit == participant.backTrackingLimit && blocked == participant.blocked
                        && same(domain, participant.domain) && same(image, participant.image)
                        && same(tokenData, participant.tokenData) && same(error, participant.error);
            }
        } else {
            valid = false;
        }
        return valid;
    }

    /**
     * Two nulls match and a null never matches a non-null; otherwise the first object's equals
     * decides.
     */
    private static boolean same(final Object first, final Object second) {
        return first == null ? second == null : first.equals(second);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the 17/31 scheme in the same order that equals compares
        // them, with booleans counted as 1 or 0 and nulls as 0, so objects equal under equals
        // share a hash.
        int result = 17;
        result = 31 * result + backTrackingLimit;
        result = 31 * result + (blocked ? 1 : 0);
        result = 31 * result + (domain == null ? 0 : domain.hashCode());
        result = 31 * result + (image == null ? 0 : image.hashCode());
        result = 31 * result + (tokenData == null ? 0 : tokenData.hashCode());
        result = 31 * result + (error == null ? 0 : error.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Participant{" +
                "backTrackingLimit=" + backTrackingLimit +
                ", blocked=" + blocked +
                ", domain=" + domain +
                ", image=" + (image == null ? "null" : image.toString()) +
                ", tokenData=" + (tokenData == null ? "null" : tokenData.toString()) +
                '}';
    }
}
