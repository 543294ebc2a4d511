/*
 * Checks that values written through one preferences store come back through a fresh store from
 * the same factory, so they outlive the instance that wrote them. The first test covers token,
 * secret, server environment and a free-form string, then shows that clearing credentials leaves
 * the environment in place. The second covers login settings and the user image. Robolectric
 * supplies the application the factory builds its stores over.
 */
package com.meltano.mobile.android.data;

import com.meltano.mobile.android.data.models.Image;
import com.meltano.mobile.android.network.ServerEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Each PreferencesFactory.get() makes a new store: what one writes, the next must read. */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesStoreTest {
    /**
     * The application is handed over as a method reference to Robolectric's accessor rather than
     * as a value.
     */
    private final PreferencesFactory factory =
        new PreferencesFactory(new DataModule(), RuntimeEnvironment::getApplication);

    @Test public void credentialsAndEnvironmentRoundTrip() {
        // Before anything is written, the environment reads as PRODUCTION, the value the later
        // write has to replace.
        assertEquals(ServerEnvironment.PRODUCTION, factory.get().getEnvironment());

        Preferences writer = factory.get();
        writer.setToken("t1");
        writer.setSecret("s1");
        writer.setEnvironment(ServerEnvironment.values()[1]);
        writer.putString("LAST_INTERVAL", "MONTH");

        Preferences reader = factory.get();
        assertEquals("t1", reader.getToken());
        assertEquals("s1", reader.getSecret());
        assertEquals(ServerEnvironment.values()[1], reader.getEnvironment());
        // "WEEK" would come back only if the key were missing, so reading "MONTH" proves the write
        // persisted.
        assertEquals("MONTH", reader.getString("LAST_INTERVAL", "WEEK"));

        // Clearing through one store shows in every store got afterwards: token and secret read
        // null, but the environment written above survives.
        reader.clearCredentials();
        assertNull(factory.get().getToken());
        assertNull(factory.get().getSecret());
        assertEquals(ServerEnvironment.values()[1], factory.get().getEnvironment());
    }

    @Test public void loginSettingsAndUserImageRoundTrip() {
        // Null before any write, so the non-null image read later can only come from setUserImage.
        assertNull(factory.get().getUserImage());

        Preferences writer = factory.get();
        writer.setBackTrackingLimit(8);
        writer.setStepsConversion(true);
        writer.setDisplayWhfOnMobile(true);
        writer.setNonkeyIncentivePrograms(false);
        writer.setUserImage(Image.createImageFromUrl("http://localhost/avatar.png"));

        Preferences reader = factory.get();
        assertEquals(8, reader.getBackTrackingLimit());
        assertEquals(true, reader.isStepsConversion());
        assertEquals(true, reader.isDisplayWhfOnMobile());
        assertEquals(false, reader.hasNonkeyIncentivePrograms());
        assertEquals("http://localhost/avatar.png", reader.getUserImage().getMediumUrl());
    }
}
