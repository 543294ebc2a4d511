/*
 * Checks which screen the launcher opens next, based on the stored session and on the local
 * server's answer. Each test first prepares state, either by writing the preferences directly or
 * by signing in through the rule, and may also stop the server. route() then starts the launcher,
 * waits for the activity it starts and returns that activity's class name. The tests compare that
 * name and then read the token and secret back from the same preferences object.
 */
package com.meltano.mobile.android.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.ShapeUpApp;
import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.ui.login.LoginActivity;
import com.meltano.mobile.android.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    @Rule public LocalServerRule rule = new LocalServerRule();

    /**
     * Fetched from the application component, the same place these tests expect the launcher to
     * read the session from and clear it.
     */
    private final Preferences preferences =
        ShapeUpApp.from(RuntimeEnvironment.getApplication()).getComponent().getDataManager();

    /** Starts the launcher and returns the activity it routes to, once it has finished. */
    private static String route() throws Exception {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The launcher may start its next screen after setup() returns, so this polls with peek,
        // which leaves the recorded intent in place for the read below.
        LocalServerRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Routing must finish the launcher as well as start the next screen.
        assertTrue(activity.isFinishing());
        // Unlike peekNextStartedActivity, this takes the intent off the recorded list.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test public void withoutTokenOpensLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), route());
    }

    @Test public void validTokenOpensMain() throws Exception {
        rule.signIn("1");
        assertEquals(MainActivity.class.getName(), route());
    }

    /**
     * Two phases share one test: first a token the server does not accept, then a real sign-in for
     * a user the server rejects. Each must end at login, and a cleared value reads back as an
     * empty string, not null.
     */
    @Test public void expiredOrBlockedSessionIsClearedThenLogin() throws Exception {
        preferences.setToken("stale-token");
        preferences.setSecret("stale-secret");
        assertEquals(LoginActivity.class.getName(), route());
        assertEquals("", preferences.getToken());

        rule.signIn("3");   // carol is blocked
        assertEquals(LoginActivity.class.getName(), route());
        assertEquals("", preferences.getToken());
        assertEquals("", preferences.getSecret());
    }

    @Test public void unreachableServerOpensLoginAndKeepsTheSession() throws Exception {
        rule.signIn("1");
        String token = preferences.getToken();
        // Stopping the server after signing in leaves a stored token while the launcher's check
        // cannot reach the server.
        rule.server.stop();

        assertEquals(LoginActivity.class.getName(), route());
        assertEquals(token, preferences.getToken());
    }
}
