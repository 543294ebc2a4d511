/*
 * Declares the app's settings contract: generic string get and put, login credentials, the server
 * environment, tracking options, the user image and the selected date. DataModule binds it to
 * SharedPreferencesStore.
 */
package com.meltano.mobile.android.data;

import com.meltano.mobile.android.data.models.Image;
import com.meltano.mobile.android.network.ServerEnvironment;

public interface Preferences {
    String getString(String key, String defValue);
    void putString(String key, String value);

    String getSecret();
    void setSecret(String secret);

    String getToken();
    void setToken(String token);

    void clearCredentials();

    ServerEnvironment getEnvironment();
    void setEnvironment(ServerEnvironment environment);

    void setBackTrackingLimit(int backTrackingLimit);
    int getBackTrackingLimit();

    boolean isStepsConversion();
    void setStepsConversion(boolean stepsConversion);

    boolean isDisplayWhfOnMobile();
    void setDisplayWhfOnMobile(boolean displayWhf);

    boolean hasNonkeyIncentivePrograms();
    void setNonkeyIncentivePrograms(boolean nonkeyIncentivePrograms);

    Image getUserImage();
    void setUserImage(Image image);

    /**
     * Read-only: no setter is declared for the selected date.
     */
    org.joda.time.DateTime getSelectedDate();
}
