/*
 * Describes the preference keys the app requests and reads back. DEFAULTS uses Builder to build a
 * JSON array of key and default pairs, and Values receives the parsed preferences, with field
 * initializers that match those same defaults.
 */
package com.meltano.mobile.android.data.models;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public final class PreferencesResponse {

    public static final String LIMIT_KEY = "back_tracking_limit";
    public static final String CONVERSIONS_KEY = "steps_conversion";
    public static final String FEED_KEY = "display_whf_on_mobile";
    public static final String REWARDS_KEY = "nonkey_incentive_programs_available";

    /**
     * build() on this gives [{"key":"back_tracking_limit","default":"8"}, …] in insertion order.
     * The builder is static and mutable, so a put on DEFAULTS adds to it for every later caller.
     */
    public static final Builder DEFAULTS = new Builder()
            .put(LIMIT_KEY, "8")
            .put(CONVERSIONS_KEY, "no")
            .put(FEED_KEY, "yes")
            .put(REWARDS_KEY, "no");

    private Values preferences;

    public Values getPreferences() {
        return preferences;
    }

    public static final class Builder {

        private static final String KEY = "key";
        private static final String DEFAULT = "default";

        private final JsonArray keys = new JsonArray();

        /**
         * Appends and never replaces: putting the same key twice leaves two entries in the array.
         */
        public Builder put(final String key, final String value) {
            final JsonObject element = new JsonObject();
            element.addProperty(KEY, key);
            element.addProperty(DEFAULT, value);
            keys.add(element);
            return this;
        }

        public String build() {
            return keys.toString();
        }
    }

    public static class Values {
        /**
         * The initial values hold when Gson creates Values through its no-argument constructor and
         * the key is missing from the reply.
         */
        @SerializedName(LIMIT_KEY)
        private int backTrackingLimit = 8;
        @SerializedName(CONVERSIONS_KEY)
        private String conversions = "no";
        @SerializedName(FEED_KEY)
        private String feed = "yes";
        @SerializedName(REWARDS_KEY)
        private String rewards = "no";

        public int getBackTrackingLimit() {
            return backTrackingLimit;
        }

        public String getConversions() {
            return conversions;
        }

        public String getFeed() {
            return feed;
        }

        public String getRewards() {
            return rewards;
        }
    }
}
