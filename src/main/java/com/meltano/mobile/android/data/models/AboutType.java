/*
 * Lists two document kinds, each with a wire value returned by toString, a display title and an
 * error message; from turns a wire value back into a constant.
 */
package com.meltano.mobile.android.data.models;

import com.meltano.mobile.android.util.StringUtils;

public enum AboutType {

    PRIVACY     ("Privacy",    "Privacy Policy",        "There was an error retrieving the privacy policy."),
    TERMS       ("Terms",      "Terms & Conditions",    "There was an error retrieving the terms and conditions.");

    private final String value;
    private final String title;
    private final String error;

    AboutType(final String value, final String title, final String error) {
        this.value = value;
        this.title = title;
        this.error = error;
    }

    public String getTitle() {
        return title;
    }

    public String getError() {
        return error;
    }

    /**
     * toString gives the value string, not the constant name, so it is the inverse of from:
     * from(PRIVACY.toString()) returns PRIVACY.
     */
    @Override
    public String toString() {
        return value;
    }

    /**
     * Matching is exact and case sensitive; a blank or unknown value throws
     * IllegalArgumentException instead of returning null.
     */
    public static AboutType from(final String value) {
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("The value parameter cannot be null or empty.");
        }
        final AboutType aboutType;
        switch (value) {
            case "Privacy":
                aboutType = PRIVACY;
                break;
            case "Terms":
                aboutType = TERMS;
                break;
            default:
                throw new IllegalArgumentException("No AboutType of value " + value + " found.");
        }
        return aboutType;
    }
}
