/*
 * Drives the about page the way a user reaches it from Settings. open() signs in, fires a
 * preference's click listener, builds the activity that listener started, and waits for the page
 * text before finishing the lifecycle. One test checks the title and the server text for the
 * privacy policy. The other stops the server first and expects the terms type's own error message.
 */
package com.meltano.mobile.android.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.data.models.AboutType;
import com.meltano.mobile.android.ui.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Rule public LocalServerRule rule = new LocalServerRule();

    /**
     * Opens the page from Settings, as a user does, and lets the reply come before the first
     * layout attaches the page's view.
     */
    private AboutActivity open(String key) throws Exception {
        // Signs user "1" in on the local server so the page request is authorised.
        rule.signIn("1");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Preference preference = ((PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settings_fragment)).findPreference(key);
        // Calls the listener directly instead of clicking; the Intent it starts is then taken from
        // the Settings shadow.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        ActivityController<AboutActivity> page = Robolectric.buildActivity(AboutActivity.class, shadowOf(settings).getNextStartedActivity()).create();
        // Only create() has run at this point. A loaded page and the error message both make the
        // text non-empty, so this wait ends in either case.
        LocalServerRule.await(() -> !text(page.get(), R.id.about_text).isEmpty());
        return page.start().resume().visible().get();
    }

    private static String text(AboutActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test public void showsThePageTextFromTheServer() throws Exception {
        AboutActivity activity = open("pref_key_privacy_policy");
        assertEquals("Privacy Policy", text(activity, R.id.top_title));
        assertTrue(text(activity, R.id.about_text).contains("shown only to its members"));
    }

    @Test public void failedLoadShowsTheTypesError() throws Exception {
        // With the server stopped, the page load fails, and open() still returns because the error
        // text fills the same view.
        rule.server.stop();
        AboutActivity activity = open("pref_key_terms");
        // The message comes from AboutType.TERMS, matching the "pref_key_terms" preference that
        // was opened.
        assertEquals(AboutType.TERMS.getError(), text(activity, R.id.about_text));
    }
}
