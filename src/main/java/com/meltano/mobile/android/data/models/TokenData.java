/*
 * Holds an OAuth token and secret, which Gson maps from oauth_token and oauth_token_secret and
 * which no setter changes after construction. Equality and hashing use both strings, with two
 * nulls treated as equal; Participant's equals and hashCode call these on its token data.
 */
package com.meltano.mobile.android.data.models;

import com.google.gson.annotations.SerializedName;

public final class TokenData {

    @SerializedName("oauth_token")
    private String token;

    @SerializedName("oauth_token_secret")
    private String secret;

    public TokenData(final String token, final String secret) {
        this.token = token;
        this.secret = secret;
    }

    public String getToken() {
        return token;
    }

    public String getSecret() {
        return secret;
    }

    @Override
    public boolean equals(final Object object) {
        final boolean valid;
        if (object instanceof TokenData) {
            if (object == this) {
                valid = true;
            } else {
                final TokenData tokenData = (TokenData) object;
                valid = (token == null ? tokenData.token == null : token.equals(tokenData.token))
                        && (secret == null ? tokenData.secret == null : secret.equals(tokenData.secret));
            }
        } else {
            valid = false;
        }
        return valid;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Folds the fields in the same order that equals compares them, so equal pairs share a
        // hash.
        result = 31 * result + (token == null ? 0 : token.hashCode());
        result = 31 * result + (secret == null ? 0 : secret.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TokenData{token = " + token + ", secret = " + secret + "}";
    }
}
