/*
 * Robolectric tests that drive the tracking editor against the local server run by
 * LocalServerRule. Each test signs in, opens the main activity's tracking list through the
 * TrackingViewTest helpers, and uses edit to tap a row and build the UpdateTrackingActivity that
 * the tap started. The test then works the editor's widgets, toolbar and dialogs, and checks what
 * the server stored. nextDialog and the explicit ShadowAlertDialog.reset calls keep the static
 * latest-dialog record clear, so each check sees only the dialog its own step raised. The tests
 * pick rows by position, so they depend on the categories and order the signed-in user's list
 * shows.
 */
package com.meltano.mobile.android.ui.tracking.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class UpdateTrackingActivityTest {
    /**
     * The rule owns the local server the app talks to; the tests read its server.tracking store to
     * check what a save sent.
     */
    @Rule public LocalServerRule rule = new LocalServerRule();

    /** Taps the list row at position and opens the editor it starts. */
    public static UpdateTrackingActivity edit(MainActivity activity, TrackingViewImplementation list, int position) {
        // The tap must come first: it makes the main activity start the editor. Robolectric does
        // not launch started activities, so the intent is taken from the main activity's shadow
        // and the editor is built from it by hand.
        TrackingViewTest.click(list, position);
        UpdateTrackingActivity update = Robolectric.buildActivity(UpdateTrackingActivity.class,
            shadowOf(activity).getNextStartedActivity()).setup().visible().get();
        // Runs the work queued on the main thread during setup, so the editor's views are in place
        // before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return update;
    }

    /** The next alert dialog that shows. */
    private static AlertDialog nextDialog() throws Exception {
        // Polls instead of reading at once, because a dialog may only appear after a server reply
        // comes back.
        LocalServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Clearing the record makes the next call wait for a newer dialog instead of returning
        // this one again.
        ShadowAlertDialog.reset();
        return dialog;
    }

    @Test public void yesNoAnswerIsSavedAndShownOnReturnAndUnsavedChangesWarn() throws Exception {
        rule.signIn("1");
        LocalDate today = LocalDate.now();
        MainActivity activity = TrackingViewTest.tracking();
        TrackingViewImplementation list = TrackingViewTest.shown(activity, today);
        // Row 4 is the yes/no sleep category, as the label check below confirms.
        UpdateTrackingActivity update = edit(activity, list, 4);
        BooleanTrackingViewImpl view = (BooleanTrackingViewImpl) update.content.getChildAt(0);
        assertEquals("Sleep (yes/no)", view.categoryLabel.getText().toString());
        // Neither option starts checked, so nothing is saved for this category today yet.
        assertFalse(view.yesOption.isChecked() || view.noOption.isChecked());

        view.noOption.performClick();
        // Cleared so that nextDialog can only return the warning raised by the back press.
        ShadowAlertDialog.reset();
        // Choosing No is an unsaved change, so going back asks before leaving.
        update.onBackPressed();
        AlertDialog warning = nextDialog();
        assertEquals(update.getString(R.string.tracking_no_save_warning_message), shadowOf(warning).getMessage().toString());
        // The negative button keeps the user on the screen, so the editor must not finish.
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(update.isFinishing());

        // The two options are exclusive: checking Yes unchecks No.
        view.yesOption.performClick();
        assertFalse(view.noOption.isChecked());
        view.toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        LocalServerRule.await(update::isFinishing);
        // Yes is stored as 1.0 under the key the server uses for this row; the zero delta requires
        // an exact match.
        assertEquals(1.0, rule.server.tracking.value("1", today, "4|7"), 0);

        // Making the list visible again, as on return from the editor, makes it reload; the await
        // holds until the presenter has the saved value of 1.
        list.dispatchWindowVisibilityChanged(View.VISIBLE);
        LocalServerRule.await(() -> list.presenter.getFields().get(3).getValue() == 1);
        TrackingViewTest.shown(activity, today);
        assertEquals("Sleep (yes/no) Yes ", TrackingViewTest.row(list, 4));
        // Index 0 of getCompoundDrawables is the left drawable, which the row's label carries once
        // it has an answer.
        assertNotNull(((TextView) list.mTrackingListView.getChildAt(4).findViewById(R.id.category_text_field)).getCompoundDrawables()[0]);
    }

    @Test public void numberIsSavedUnderTheServersRefusalAndConfirmationRules() throws Exception {
        rule.signIn("1");
        LocalDate today = LocalDate.now();
        MainActivity activity = TrackingViewTest.tracking();
        UpdateTrackingActivity update = edit(activity, TrackingViewTest.shown(activity, today), 2);
        TextTrackingViewImpl view = (TextTrackingViewImpl) update.content.getChildAt(0);
        // Label and unit are shown as separate views; joined here they read as category then unit.
        assertEquals("Exercise min", view.categoryLabel.getText() + " " + view.unitLabel.getText());

        // A lone decimal point is not a number: nothing is saved and the screen stays.
        view.valueTextField.setText(".");
        // The keyboard's done action submits the value just as the toolbar save does.
        view.valueTextField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(update.isFinishing());

        // More minutes than a day has: refused (214), with OK only, and the screen stays.
        ShadowAlertDialog.reset();
        view.valueTextField.setText("2000");
        view.valueTextField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AlertDialog refused = nextDialog();
        assertEquals("Value refused", shadowOf(refused).getTitle().toString());
        // A hidden negative button leaves OK as the only way out of the refusal.
        assertEquals(View.GONE, refused.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the dismissal the click posted before the screen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(update.isFinishing());
        // Null means the server stored nothing for this category and day.
        assertNull(rule.server.tracking.value("1", today, "2|3"));

        // Far above the usual exercise (216): OK sends it again with the confirmation.
        view.valueTextField.setText("500");
        // Saved from the toolbar this time, so both submit paths meet the server's rules.
        view.toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        AlertDialog confirm = nextDialog();
        assertEquals("Please confirm Exercise", shadowOf(confirm).getTitle().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalServerRule.await(update::isFinishing);
        // After confirmation the exact typed value is stored, showing the resend keeps it
        // unchanged.
        assertEquals(500.0, rule.server.tracking.value("1", today, "2|3"), 0);
    }
}
