/*
 * Keeps settings and credentials in one private SharedPreferences file named preferences, with
 * typed getters and setters layered on a few raw read and write helpers. Missing keys fall back to
 * false, 0 or null, and every write goes through apply(). The environment and the user image are
 * stored as strings and rebuilt on read through ServerEnvironment.fromLabel and
 * Image.createImageFromUrl.
 */
package com.meltano.mobile.android.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.meltano.mobile.android.data.models.Image;
import com.meltano.mobile.android.network.ServerEnvironment;

/** A simple key-value store backed by {@link SharedPreferences}. */
public final class SharedPreferencesStore implements Preferences {
    private final SharedPreferences prefs;

    public SharedPreferencesStore(Application application) {
        this.prefs = application.getApplicationContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    /**
     * A key that was never written reads as false, so every boolean flag starts off.
     */
    public boolean readBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void writeBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background. A
        // read right after sees the new value, but a crash just after may lose it.
        prefs.edit().putBoolean(key, value).apply();
    }

    public int readInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void writeInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public String readString(String key) {
        // Null when unset, so getToken and getSecret return null before login and after
        // clearCredentials.
        return prefs.getString(key, null);
    }

    @Override
    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    @Override
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    @Override
    public String getToken() {
        return readString("token");
    }

    @Override
    public void setToken(String token) {
        putString("token", token);
    }

    @Override
    public String getSecret() {
        return readString("secret");
    }

    @Override
    public void setSecret(String secret) {
        putString("secret", secret);
    }

    @Override
    public void clearCredentials() {
        // Two separate edits, each applied on its own; the token is removed before the secret.
        prefs.edit().remove("token").apply();
        prefs.edit().remove("secret").apply();
    }

    @Override
    public ServerEnvironment getEnvironment() {
        // Stored as the enum's toString() and parsed back with fromLabel, so the two must
        // round-trip. With nothing stored, the PRODUCTION label is parsed.
        return ServerEnvironment.fromLabel(getString("environment", ServerEnvironment.PRODUCTION.toString()));
    }

    @Override
    public void setEnvironment(ServerEnvironment environment) {
        putString("environment", environment.toString());
    }

    @Override
    public int getBackTrackingLimit() {
        // Reads 0 until setBackTrackingLimit has stored a value.
        return readInt("back_tracking_limit");
    }

    @Override
    public void setBackTrackingLimit(int backTrackingLimit) {
        writeInt("back_tracking_limit", backTrackingLimit);
    }

    @Override
    public boolean isStepsConversion() {
        return readBoolean("steps_conversion");
    }

    @Override
    public void setStepsConversion(boolean stepsConversion) {
        writeBoolean("steps_conversion", stepsConversion);
    }

    @Override
    public boolean isDisplayWhfOnMobile() {
        return readBoolean("display_whf_on_mobile");
    }

    @Override
    public void setDisplayWhfOnMobile(boolean displayWhf) {
        writeBoolean("display_whf_on_mobile", displayWhf);
    }

    @Override
    public boolean hasNonkeyIncentivePrograms() {
        return readBoolean("nonkey_incentive_programs_available");
    }

    @Override
    public void setNonkeyIncentivePrograms(boolean nonkeyIncentivePrograms) {
        writeBoolean("nonkey_incentive_programs_available", nonkeyIncentivePrograms);
    }

    @Override
    public Image getUserImage() {
        Image image;
        try {
            image = Image.createImageFromUrl(readString("user_image"));
        } catch (IllegalArgumentException e) {
            // Only an IllegalArgumentException from createImageFromUrl becomes a null image,
            // logged at debug level; any other exception reaches the caller.
            image = null;
            timber.log.Timber.d(e, "error creating image");
        }

        return image;
    }

    @Override
    public void setUserImage(Image image) {
        // Only the medium URL is kept, so getUserImage rebuilds the image from that single URL.
        putString("user_image", image.getMediumUrl());
    }

    @Override
    public org.joda.time.DateTime getSelectedDate() {
        // No day is stored, so tracking opens on today.
        return new org.joda.time.DateTime();
    }
}
