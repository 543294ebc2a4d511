/*
 * Robolectric tests of the tracking day list, together with public static helpers that the charts
 * and step-conversion tests also call. tracking() builds MainActivity on the tracking section.
 * shown() waits until a given day's fields are loaded and lays the list out. row(), click(),
 * latestDialog() and expireSession() then read rows, tap them, read the newest dialog and end the
 * session on the server. The tests cover row contents, moving between days with the buttons and
 * the date picker within the back-tracking limit, locked rows, and the retry view and
 * expired-session dialog.
 */
package com.meltano.mobile.android.ui.tracking.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meltano.bfit.R;
import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.ui.base.DrawerSection;
import com.meltano.mobile.android.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class TrackingViewTest {
    @Rule public LocalServerRule rule = new LocalServerRule();

    /** The main screen with the drawer's TRACKING section, as the navigator opens it. */
    public static MainActivity tracking() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .putExtra("layout_id", R.layout.tracking_view)
            .putExtra("nav_drawer_item_ordinal", DrawerSection.TRACKING.ordinal());
        // visible() attaches the views to a window, which the later drawer and layout checks use.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
    }

    /** The tracking view once the given day's fields are shown, its list laid out. */
    public static TrackingViewImplementation shown(MainActivity activity, LocalDate day) throws Exception {
        // The list's grandparent is the tracking view implementation.
        TrackingViewImplementation view = (TrackingViewImplementation) activity.findViewById(R.id.tracking_list_view).getParent().getParent();
        // Matching the date keeps the wait going after a day change until the new day is loaded,
        // not just any fields.
        LocalServerRule.await(() -> view.presenter.getFields() != null
            && view.presenter.getDate().toLocalDate().toString().equals(day.toString())
            && view.mLoadingView.getVisibility() == View.GONE);
        ListView list = view.mTrackingListView;
        // Lays the list out at 480 by 2000 px so that rows exist for getChildAt; only rows that
        // fit that height are created.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return view;
    }

    /** Label, value and unit of the list row at a position (0 is the day header). */
    public static String row(TrackingViewImplementation view, int position) {
        StringBuilder row = new StringBuilder();
        for (int id : new int[] {R.id.category_label, R.id.category_text_field, R.id.unit_label}) {
            row.append(" ").append(((TextView) view.mTrackingListView.getChildAt(position).findViewById(id)).getText());
        }
        // Drops the leading space; an empty unit leaves a trailing space, as in "Sleep (yes/no) No
        // answer ".
        return row.substring(1);
    }

    public static void click(TrackingViewImplementation view, int position) {
        ListView list = view.mTrackingListView;
        list.performItemClick(list.getChildAt(position), position, position);
        // Idling runs what the click posted, such as a dialog or a started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String latestDialog() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Null when no alert dialog has been shown.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    /** Logs the stored session out on the server, as an expired session. */
    public static void expireSession(LocalServerRule rule) throws Exception {
        // Reads the token the app stored and logs it out with an empty POST, so the app still
        // holds a token the server no longer accepts.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0).getString("token", null);
        HttpURLConnection logout = (HttpURLConnection) new URL(rule.server.url() + "/logout").openConnection();
        logout.setRequestMethod("POST");
        logout.setRequestProperty("Authorization", "OAuth oauth_token=\"" + token + "\"");
        logout.setDoOutput(true);
        logout.getOutputStream().close();
        assertEquals(200, logout.getResponseCode());
    }

    private static void pick(MainActivity activity, TrackingViewImplementation view, LocalDate day) {
        view.mMonthDayTextField.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("datePicker");
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        // DatePickerDialog counts months from 0 and LocalDate from 1, hence the minus one.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test public void dayListShowsTheFieldsOfTheDayWithValuesUnitsAndLocks() throws Exception {
        rule.signIn("1");
        LocalDate today = LocalDate.now();
        MainActivity activity = tracking();
        TrackingViewImplementation view = shown(activity, today);
        assertEquals("Today", view.mDayOfWeek.getText().toString());
        assertEquals(today.getMonth().getDisplayName(TextStyle.SHORT, Locale.getDefault()) + " " + today.getDayOfMonth(),
            view.mMonthDayTextField.getText().toString());
        // Row 0 is the day header, so fields start at row 1.
        assertEquals("Steps 0 steps", row(view, 1));
        assertEquals("Sleep (yes/no) No answer ", row(view, 4));

        view.mPreviousButton.performClick();
        view = shown(activity, today.minusDays(1));
        // Days other than today show their weekday name in upper case.
        assertEquals(today.minusDays(1).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault()).toUpperCase(),
            view.mDayOfWeek.getText().toString());
        // 8200 steps plus 20 minutes of running at 170 steps a minute.
        assertEquals("Steps 11600 steps", row(view, 1));
        assertEquals("Weight 152.4 lbs", row(view, 3));

        view.mPreviousButton.performClick();
        view = shown(activity, today.minusDays(2));
        assertEquals("Sleep (yes/no) Yes ", row(view, 4));
        // A tracked yes/no answer carries a drawable at the start of its text, and tapping it
        // shows the already-tracked dialog instead of opening the editor.
        assertNotNull(((TextView) view.mTrackingListView.getChildAt(4).findViewById(R.id.category_text_field)).getCompoundDrawables()[0]);
        click(view, 4);
        assertEquals(activity.getString(R.string.los_already_tracked), latestDialog());
    }

    @Test public void dayChangesWithTheButtonsAndThePickerWithinTheStoredBackTrackingLimit() throws Exception {
        rule.signIn("2");
        LocalDate today = LocalDate.now();
        MainActivity activity = tracking();
        TrackingViewImplementation view = shown(activity, today);

        // Next from today stays on today.
        view.mNextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(today.toString(), view.presenter.getDate().toLocalDate().toString());

        // Picking tomorrow shows the future-date error instead of loading it.
        pick(activity, view, today.plusDays(1));
        assertEquals(activity.getString(R.string.view_tracking_future_error), latestDialog());

        // Bob's stored back-tracking limit is 3 days: 3 days back is editable, 4 days back is not.
        pick(activity, view, today.minusDays(3));
        view = shown(activity, today.minusDays(3));
        click(view, 2);
        assertEquals(UpdateTrackingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        view.mPreviousButton.performClick();
        view = shown(activity, today.minusDays(4));
        click(view, 2);
        // Past the limit the tap shows a dialog and starts no activity.
        assertEquals("Only the last 3 days can be edited.", latestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test public void failedLoadShowsTheRetryViewAndExpiredSessionTheDialog() throws Exception {
        rule.signIn("1");
        LocalServer.Handler day = rule.server.tracking::getTrackingForDate;
        // "categories" comes back as a string instead of a list, so reading the day fails; the
        // screen shows the timeout error with tap to retry.
        rule.server.route("GET", "/tracking", call -> {
            JsonObject unreadable = new JsonObject();
            unreadable.addProperty("categories", "server down");
            return unreadable;
        });
        MainActivity activity = tracking();
        TrackingViewImplementation view = (TrackingViewImplementation) activity.findViewById(R.id.tracking_list_view).getParent().getParent();
        LocalServerRule.await(() -> view.mErrorView.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.error_message_timeout) + activity.getString(R.string.tap_to_retry),
            view.mErrorView.getText().toString());

        // The real handler is put back before the retry tap, so the reload succeeds.
        rule.server.route("GET", "/tracking", day);
        view.mErrorView.performClick();
        shown(activity, LocalDate.now());
        assertEquals(View.GONE, view.mErrorView.getVisibility());
        // The drawer icon (not the error view) opens the drawer; it slides only as frames are drawn.
        int[] drawer = {DrawerLayout.STATE_IDLE};
        activity.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override public void onDrawerStateChanged(int state) {
                drawer[0] = state;
            }
        });
        for (int i = 0; i < view.mToolbar.getChildCount(); i++) {
            if (view.mToolbar.getChildAt(i) instanceof ImageButton) {
                view.mToolbar.getChildAt(i).performClick();
            }
        }
        // Settling, not open, shows the drawer started opening from the icon click.
        assertEquals(DrawerLayout.STATE_SETTLING, drawer[0]);

        expireSession(rule);
        // The new activity's load meets the expired session; the dialog text is read from the
        // first activity's resources.
        tracking();
        LocalServerRule.await(() -> activity.getString(R.string.error_message_session_expired).equals(latestDialog()));
    }
}
