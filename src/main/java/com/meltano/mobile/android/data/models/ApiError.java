/*
 * Holds the error object that replies carry, with Gson mapping the error_code, error_detail and
 * error_message keys onto its fields. StandingsDeserializer builds one from an "error" member, and
 * several reply models keep one as a field. Two instances are equal when all three fields match,
 * with two null strings counting as equal.
 */
package com.meltano.mobile.android.data.models;

import com.google.gson.annotations.SerializedName;

public class ApiError {

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("error_detail")
    private String errorDetail;

    @SerializedName("error_message")
    private String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }
    public void setErrorCode(final int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
    public void setErrorDetail(final String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(final Object object) {
        final boolean valid;
        // instanceof is false for null, so equals(null) returns false.
        if (object instanceof ApiError) {
            if (object == this) {
                valid = true;
            } else {
                final ApiError error = (ApiError) object;
                valid = errorCode == error.errorCode
                        && (errorDetail == null ? error.errorDetail == null : errorDetail.equals(error.errorDetail))
                        && (errorMessage == null ? error.errorMessage == null : errorMessage.equals(error.errorMessage));
            }
        } else {
            valid = false;
        }
        return valid;
    }

    @Override
    public int hashCode() {
        // Folds the same three fields as equals with the 17/31 scheme, so equal errors share a
        // hash.
        int result = 17;
        result = 31 * result + errorCode;
        result = 31 * result + (errorDetail == null ? 0 : errorDetail.hashCode());
        result = 31 * result + (errorMessage == null ? 0 : errorMessage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The text form uses the name Error, not ApiError.
        return "Error{" +
                "errorCode=" + errorCode +
                ", errorDetail=" + errorDetail +
                ", errorMessage=" + errorMessage +
                '}';
    }
}
