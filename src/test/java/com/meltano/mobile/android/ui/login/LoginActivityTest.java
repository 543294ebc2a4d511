package com.meltano.mobile.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule public LocalServerRule rule = new LocalServerRule();

    private final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    private final View button = activity.findViewById(R.id.login_button);

    private static Preferences preferences() {
        return ShapeUpApp.from(RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }

    private void type(String username, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(username);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, letting time pass, until the screen shows the text (Snackbars show one at a time). */
    private void awaitText(String text) throws Exception {
        for (int i = 0; i < 100 && !shows(activity.getWindow().getDecorView(), text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertTrue("shows " + text, shows(activity.getWindow().getDecorView(), text));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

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
        button.performClick();
        LocalServerRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        Preferences preferences = preferences();
        ShapeUpComponent app = ShapeUpApp.from(activity).getComponent();
        app.getApiClient().setCredentials(preferences.getToken(), preferences.getSecret());
        assertTrue(app.getMiscService().validateToken("").toBlocking().first().isVerified());
        assertTrue(preferences.getUserImage().getMediumUrl().endsWith("/images/avatar-alice.png"));
        assertTrue(preferences.isStepsConversion());
        assertTrue(preferences.isDisplayWhfOnMobile());
        assertTrue(preferences.hasNonkeyIncentivePrograms());
        assertEquals(8, preferences.getBackTrackingLimit());
    }

    @Test public void wrongPasswordShowsTheServersDetail() throws Exception {
        type("alice", "wrong");
        button.performClick();
        awaitText("Invalid username or password");
        assertTrue(button.isEnabled());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test public void blankUsernameIsReportedWithoutACall() throws Exception {
        type("", "alice-pass");
        ((EditText) activity.findViewById(R.id.password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        awaitText(activity.getString(R.string.error_message_username));
        assertTrue(StringUtils.isBlank(preferences().getToken()));
    }

    @Test public void blockedUserGetsTheAccountSettingsDialog() throws Exception {
        type("carol", "carol-pass");
        button.performClick();
        LocalServerRule.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(activity.getString(R.string.error_message_account_settings), dialogMessage());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test public void versionTextShowsTheHelpDialog() {
        activity.findViewById(R.id.version_text).performClick();
        assertEquals(activity.getString(R.string.help_information), dialogMessage());
    }

    @Test public void forgotPasswordAndFeedbackButtonsOpenTheirTargets() {
        activity.findViewById(R.id.forgot_password_button).performClick();
        assertEquals(PasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idle();   // the buttons ignore taps until the last one is handled
        activity.findViewById(R.id.leave_feedback_button).performClick();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:", feedback.getDataString());
    }

    @Test public void choosingAnEnvironmentStoresItAndRestartsOnANewGraph() {
        ShapeUpComponent before = ShapeUpApp.from(activity).getComponent();
        activity.findViewById(R.id.debug_text).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(ServerEnvironment.values().length, dialog.getListView().getAdapter().getCount());

        dialog.getListView().performItemClick(null, 1, 1);

        ShapeUpComponent after = ShapeUpApp.from(activity).getComponent();
        assertTrue(after != before);
        assertEquals(ServerEnvironment.STAGING, after.getDataManager().getEnvironment());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }
}
