/*
 * Exercises the login screen against the local server. It covers button enabling, a successful
 * sign-in and what gets stored, errors from the server and from local checks, the help and
 * blocked-account dialogs, the side buttons, and switching server environments. Every test starts
 * from a freshly set-up activity created in start(). The helpers drive input through the views and
 * run the main looper so that posted UI work lands before an assertion. Results from the server
 * arrive on other threads, so the tests poll with LocalServerRule.await or awaitSnackbar instead
 * of asserting at once.
 */
package com.meltano.mobile.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.ShapeUpApp;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.ServerEnvironment;
import com.meltano.mobile.android.ui.launch.LaunchActivity;
import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.password.PasswordActivity;
import com.meltano.mobile.android.util.StringUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule public LocalServerRule rule = new LocalServerRule();

    private LoginActivity activity;
    private View button;

    @Before public void start() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        button = activity.findViewById(R.id.login_button);
    }

    /**
     * Both fields are overwritten on each call, so every call sets the complete form state.
     */
    private void type(String username, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(username);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        // Runs pending main-looper tasks so that any posted update to the button lands before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, letting time pass, until a Snackbar shows the text (they show one at a time). */
    private void awaitSnackbar(String text) throws Exception {
        // Polls for at most 10 seconds of real time. Each pass advances the looper clock by 200 ms
        // so an earlier snackbar can time out and the next one can appear, then sleeps 20 ms so
        // background calls can post their results. On timeout, the assert below reports the last
        // text seen.
        for (long end = System.currentTimeMillis() + 10000; !text.equals(snackbar()) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertEquals(text, snackbar());
    }

    private String snackbar() {
        TextView text = (TextView) activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        // Returns null while no snackbar is attached to the window.
        return text == null ? null : text.getText().toString();
    }

    /** Taps a view; idling lets ButterKnife's debounced listeners take the next tap. */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogMessage() {
        // Reads the standard message view of whichever dialog was shown most recently.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The button starts disabled and stays disabled while either field is empty.
     */
    @Test public void buttonIsEnabledOnlyWhenBothFieldsAreFilled() {
        assertFalse(button.isEnabled());
        type("alice", "");
        assertFalse(button.isEnabled());
        type("", "alice-pass");
        assertFalse(button.isEnabled());
        type("alice", "alice-pass");
        assertTrue(button.isEnabled());
    }

    @Test public void loginStoresTheSessionPreferencesAndImageThenOpensMain() throws Exception {
        type("alice", "alice-pass");
        click(R.id.login_button);
        LocalServerRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        Preferences preferences = ShapeUpApp.from(activity).getComponent().getDataManager();
        ShapeUpComponent app = ShapeUpApp.from(activity).getComponent();
        // Using the stored token and secret as the API client's credentials and then asking the
        // server to validate them shows that the stored pair is a live session on the server, not
        // just any saved text.
        app.getApiClient().setCredentials(preferences.getToken(), preferences.getSecret());
        assertTrue(app.getMiscService().validateToken("").toBlocking().first().isVerified());
        // After sign-in the user's image URL and the account flags have been saved, and the
        // back-tracking limit reads 8.
        assertTrue(preferences.getUserImage().getMediumUrl().endsWith("/images/avatar-alice.png"));
        assertTrue(preferences.isStepsConversion());
        assertTrue(preferences.isDisplayWhfOnMobile());
        assertTrue(preferences.hasNonkeyIncentivePrograms());
        assertEquals(8, preferences.getBackTrackingLimit());
    }

    @Test public void wrongPasswordShowsTheServersDetail() throws Exception {
        type("alice", "wrong");
        click(R.id.login_button);
        awaitSnackbar("Invalid username or password");
        // After a rejected login the button is enabled again and no screen is started, so the user
        // can retry.
        assertTrue(button.isEnabled());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test public void blankUsernameIsReportedWithoutACall() throws Exception {
        type("", "alice-pass");
        ((EditText) activity.findViewById(R.id.password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        awaitSnackbar(activity.getString(R.string.error_message_username));
        assertTrue(StringUtils.isBlank(ShapeUpApp.from(activity).getComponent().getDataManager().getToken()));
    }

    @Test public void blockedUserGetsTheAccountSettingsDialog() throws Exception {
        type("carol", "carol-pass");
        click(R.id.login_button);
        // The blocked answer arrives from the server, so the test waits for the dialog to exist
        // before reading it.
        LocalServerRule.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(activity.getString(R.string.error_message_account_settings), dialogMessage());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test public void versionTextShowsTheHelpDialog() {
        click(R.id.version_text);
        assertEquals(activity.getString(R.string.help_information), dialogMessage());
    }

    @Test public void forgotPasswordAndFeedbackButtonsOpenTheirTargets() {
        click(R.id.forgot_password_button);
        assertEquals(PasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(R.id.leave_feedback_button);
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:", feedback.getDataString());
    }

    @Test public void choosingAnEnvironmentStoresItAndRestartsOnANewGraph() {
        ShapeUpComponent before = ShapeUpApp.from(activity).getComponent();
        click(R.id.debug_text);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The chooser lists one row for each ServerEnvironment value.
        assertEquals(ServerEnvironment.values().length, dialog.getListView().getAdapter().getCount());

        // The test expects position 1 to be the row that stores STAGING.
        dialog.getListView().performItemClick(null, 1, 1);

        ShapeUpComponent after = ShapeUpApp.from(activity).getComponent();
        // A different component object shows that the dependency graph was rebuilt for the new
        // environment and not reused.
        assertTrue(after != before);
        assertEquals(ServerEnvironment.STAGING, after.getDataManager().getEnvironment());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
        // With CLEAR_TASK set, the relaunched launcher starts without the old activities behind
        // it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }
}
