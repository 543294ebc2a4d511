/*
 * Robolectric tests of SettingsActivity, each run after start() has signed user 1 in against the
 * rule's local server. preference() looks a preference up by key in the settings
 * PreferenceFragment. click() calls that preference's click listener directly and returns the
 * intent it started. The tests check the version summaries and where each link leads. They also
 * check that changing the environment builds a new app component with no session, and that the
 * drawer logout clears the stored token and leaves it invalid on the server.
 */
package com.meltano.mobile.android.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.ShapeUpApp;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.ServerEnvironment;
import com.meltano.mobile.android.ui.about.AboutActivity;
import com.meltano.mobile.android.ui.launch.LaunchActivity;
import com.meltano.mobile.android.ui.licenses.LicensesActivity;
import com.meltano.mobile.android.util.StringUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Rule public LocalServerRule rule = new LocalServerRule();

    /**
     * Set by start(); preference() and click() dereference it, so every test calls start() first.
     */
    private SettingsActivity activity;

    private Preference preference(String key) {
        return ((PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.settings_fragment)).findPreference(key);
    }

    private Intent click(String key) {
        Preference preference = preference(key);
        // Calls the listener directly rather than clicking a view; a preference with no listener
        // throws here, and the method returns null when nothing was started.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        return shadowOf(activity).getNextStartedActivity();
    }

    private void start() {
        rule.signIn("1");
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test public void showsVersionAndOpensLicensesAboutPagesAndRating() {
        start();
        assertEquals("4.0.2.2 (f5eeafd)", preference("pref_key_version").getSummary());
        assertEquals("2015-11-05T18:57Z", preference("pref_key_build").getSummary());

        assertEquals(LicensesActivity.class.getName(), click("pref_key_licenses").getComponent().getClassName());
        Intent privacy = click("pref_key_privacy_policy");
        assertEquals(AboutActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("Privacy", privacy.getStringExtra("type"));
        assertEquals("Terms", click("pref_key_terms").getStringExtra("type"));
        Intent rate = click("pref_rate_us");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rating link is a market URI built from the app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
    }

    @Test public void changingTheEnvironmentRestartsLoggedOut() {
        start();
        ShapeUpComponent before = ShapeUpApp.from(activity).getComponent();

        Preference environment = preference("pref_key_environment");
        // A true return means the preference accepts the new value.
        assertTrue(environment.getOnPreferenceChangeListener().onPreferenceChange(environment, "Staging"));

        ShapeUpComponent after = ShapeUpApp.from(activity).getComponent();
        // The check is by identity: a new component object replaces the old one, and its data
        // manager holds no token.
        assertTrue(after != before);
        assertEquals(ServerEnvironment.STAGING, after.getDataManager().getEnvironment());
        assertTrue(StringUtils.isBlank(after.getDataManager().getToken()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK on the launch intent drops the settings screen and whatever lies below it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test public void drawerLogoutEndsTheSessionHereAndOnTheServer() throws Exception {
        start();
        ShapeUpComponent app = ShapeUpApp.from(activity).getComponent();
        Preferences preferences = app.getDataManager();
        String token = preferences.getToken();
        String secret = preferences.getSecret();

        // Finds the drawer item by its visible "Logout" text and clicks it.
        for (int i = 0; i < activity.drawer.getChildCount(); i++) {
            View item = activity.drawer.getChildAt(i);
            if (item instanceof TextView && "Logout".equals(((TextView) item).getText().toString())) {
                item.performClick();
            }
        }
        // Advances the main looper clock by 250 ms, so that logout work posted with a delay up to
        // then runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));

        assertEquals("", preferences.getToken());
        assertTrue(activity.isFinishing());
        assertEquals(LaunchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // await repeats the lambda, so each try puts the old token and secret back into the client
        // and asks the server to validate them, until the server answers that they are not
        // verified.
        LocalServerRule.await(() -> {
            app.getApiClient().setCredentials(token, secret);
            return !app.getMiscService().validateToken("").toBlocking().first().isVerified();
        });
    }
}
