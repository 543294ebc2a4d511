/*
 * Drives the forgot-password screen. Each test gets a new activity, and reset() enters an address,
 * taps reset and runs the main looper. Success is seen as the animator switching to its success
 * view and the local server recording the address. Errors appear on the email field: a local check
 * reports a blank address at once, and the server's message for an unknown address arrives later.
 */
package com.meltano.mobile.android.ui.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.meltano.bfit.R;
import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.ui.login.LoginActivity;
import com.meltano.mobile.android.ui.misc.BetterViewAnimator;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {
    @Rule public LocalServerRule rule = new LocalServerRule();

    private PasswordActivity activity;
    private EditText email;

    @Before public void start() {
        activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        email = (EditText) activity.findViewById(R.id.email);
    }

    /**
     * Running the looper after the click makes any synchronous validation error visible to the
     * caller.
     */
    private void reset(String address) {
        email.setText(address);
        activity.findViewById(R.id.reset_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test public void knownEmailShowsTheSuccessView() throws Exception {
        BetterViewAnimator animator = (BetterViewAnimator) activity.findViewById(R.id.password_animator);
        reset("alice@example.com");
        LocalServerRule.await(() -> animator.getCurrentView().getId() == R.id.success_view);
        // The server keeps each reset request it accepts, so the first entry must be the address
        // that was typed.
        assertEquals("alice@example.com", rule.server.misc.resets.get(0));
    }

    @Test public void blankOrUnknownEmailShowsTheError() throws Exception {
        // A single space counts as blank, and its error is set without any request or wait.
        reset(" ");
        assertEquals(activity.getString(R.string.error_message_empty_email), email.getError().toString());

        reset("nobody@example.com");
        // String.valueOf turns a null error into the text "null", so the comparison is safe to
        // poll before the server's message arrives.
        LocalServerRule.await(() -> "No account uses nobody@example.com".equals(String.valueOf(email.getError())));
        assertTrue(rule.server.misc.resets.isEmpty());
    }

    @Test public void backReturnsToLogin() {
        // Back starts the login screen explicitly and finishes this one.
        activity.onBackPressed();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
