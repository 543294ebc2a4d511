/*
 * Robolectric tests drive the rewards list on the main screen and the reward detail screen against
 * the local server that the rule starts for each test. Each test signs user 1 in through signIn
 * before building an activity. programs() builds MainActivity on the rewards layout, and index()
 * pulls the list view out of it. detail() chains these to open RewardDetailActivity from the
 * intent the list starts. Views fill asynchronously, so every check that depends on loaded data
 * first waits in LocalServerRule.await until the expected views appear.
 */
package com.meltano.mobile.android.ui.rewards.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.ShapeUpApp;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.models.rewards.UserProgram;
import com.meltano.mobile.android.ui.base.DrawerSection;
import com.meltano.mobile.android.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URI;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    /**
     * The rule owns the local server for the test; the error test stops it and assigns a new one
     * to this field to bring the server back.
     */
    @Rule public LocalServerRule rule = new LocalServerRule();

    /** The main screen showing the programs list (drawer REWARDS). */
    private static ActivityController<MainActivity> programs() {
        // The layout extra picks what MainActivity inflates into its main content, and the ordinal
        // picks the drawer section; setup() takes the activity through creation to resumed, so
        // loading starts here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .putExtra("layout_id", R.layout.rewards_index_view)
            .putExtra("nav_drawer_item_ordinal", DrawerSection.REWARDS.ordinal());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static RewardsIndexView index(MainActivity activity) {
        // Relies on the rewards view being the first child of main_content; a different layout
        // there makes this cast fail.
        return (RewardsIndexView) ((ViewGroup) activity.findViewById(R.id.main_content)).getChildAt(0);
    }

    private static String text(View parent, int id) {
        // A missing id fails with a NullPointerException and a non-text view with a
        // ClassCastException, not with an assertion message.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Signs user 1 in, optionally with a token the server never issued, and hands the session to
     * the signer at once: the list loads while the activity is created, before its onResume would.
     */
    private void signIn(boolean stale) {
        rule.signIn("1");
        // commit() writes synchronously, so the overwritten token is already stored when the data
        // manager reads it two lines below.
        if (stale) {
            RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0).edit().putString("token", "stale").commit();
        }
        ShapeUpComponent component = ShapeUpApp.from(RuntimeEnvironment.getApplication()).getComponent();
        // Both values come from the data manager, so with stale set the client sends the
        // overwritten token and the server rejects it.
        component.getApiClient().updateCredentials(component.getDataManager().getToken(), component.getDataManager().getSecret());
    }

    @Test public void listShowsProgramsAndOpensTheFirstOnceThenTheTappedOne() throws Exception {
        signIn(false);
        MainActivity activity = programs().get();
        RewardsIndexView view = index(activity);
        // Counting laid-out children waits until both of user 1's programs are bound as rows, not
        // just held by the adapter.
        LocalServerRule.await(() -> view.programList.getChildCount() == 2);
        assertEquals(View.GONE, view.loadingView.getVisibility());

        // Funds: Redeemed 100 + Issued 50 + Earned 50 credited; the non-funds row hides its progress.
        View funds = view.programList.getChildAt(0);
        assertEquals("Wellness Dollars 2024", text(funds, R.id.program_name_field));
        assertEquals("$200", text(funds, R.id.reward_dollars_earned));
        assertEquals("Jan 1", text(funds, R.id.start_rewards_month_day));
        assertEquals("2025", text(funds, R.id.claim_rewards_year));
        assertEquals(View.GONE, view.programList.getChildAt(1).findViewById(R.id.reward_cell_progress_bar_visual).getVisibility());

        // Loading the list opens the first program on its own; the null on the next read shows it
        // is started only once.
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardDetailActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(11, ((UserProgram) first.getParcelableExtra("program_data")).getProgramId());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // performItemClick goes through the list's click listener, as a tap does, here for row 1
        // with id 1.
        view.programList.performItemClick(view.programList.getChildAt(1), 1, 1);
        assertEquals(12, ((UserProgram) shadowOf(activity).getNextStartedActivity().getParcelableExtra("program_data")).getProgramId());
    }

    @Test public void expiredSessionShowsTheDialogAndOtherErrorsATapToRetry() throws Exception {
        // The stale token leads to the session-expired dialog, and the retry view stays hidden, so
        // expiry is not offered as a retryable error.
        signIn(true);
        MainActivity expired = programs().get();
        LocalServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(expired.getString(R.string.error_message_session_expired),
            shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.GONE, index(expired).errorView.getVisibility());

        // The port is kept so the server brought back later answers at the same URL the app
        // already uses.
        int port = URI.create(rule.server.url()).getPort();
        rule.server.stop();
        // A fresh sign-in replaces the stale token, so the failure that follows comes from the
        // stopped server and shows the generic rewards error.
        signIn(false);
        ActivityController<MainActivity> controller = programs();
        RewardsIndexView view = index(controller.get());
        LocalServerRule.await(() -> view.errorView.getVisibility() == View.VISIBLE);
        assertEquals(controller.get().getString(R.string.error_rewards_program), view.errorView.getText().toString());
        assertEquals(View.GONE, view.programList.getVisibility());

        // A new server on the saved port needs its own sign-in before the tap on the error view
        // reloads the list; getCount reads the adapter, so no layout pass is needed.
        rule.server = new LocalServer(port).start();
        signIn(false);
        view.errorView.performClick();
        LocalServerRule.await(() -> view.programList.getVisibility() == View.VISIBLE && view.programList.getCount() == 2);
        assertEquals(View.GONE, view.errorView.getVisibility());
    }

    /** The detail screen of user 1's program at the position, opened from the list. */
    private RewardDetailActivity detail(int position) throws Exception {
        signIn(false);
        MainActivity activity = programs().get();
        RewardsIndexView view = index(activity);
        LocalServerRule.await(() -> view.programList.getChildCount() == 2);
        // Consumes the intent for the program that opens on its own, so the next read returns the
        // tapped one.
        shadowOf(activity).getNextStartedActivity();
        view.programList.performItemClick(view.programList.getChildAt(position), position, position);
        RewardDetailActivity detail = Robolectric.buildActivity(RewardDetailActivity.class,
            shadowOf(activity).getNextStartedActivity()).setup().get();
        // Runs the work the detail screen posted to the main looper, which the tab and list checks
        // below depend on.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test public void detailShowsSummaryAndClaimedRewardsAndBackCloses() throws Exception {
        RewardDetailActivity detail = detail(0);
        View root = detail.getWindow().getDecorView();
        TabLayout tabs = (TabLayout) detail.findViewById(R.id.rewards_tabs);
        assertEquals("Summary", tabs.getTabAt(0).getText().toString());
        assertEquals("History", tabs.getTabAt(1).getText().toString());
        assertEquals("Wellness Dollars 2024", text(root, R.id.rewards_program_details_header));
        assertEquals("$200", text(root, R.id.reward_dollars_earned));
        assertEquals("$275", text(root, R.id.rewards_dollars_eligible));

        // Only the Issued and Redeemed rewards count as claimed.
        ListView claimed = (ListView) detail.findViewById(R.id.rewards_claimed_list);
        assertEquals(2, claimed.getCount());
        // Asking the adapter for a new row with no view to reuse reads row 0 even if the claimed
        // list was never laid out.
        View row = claimed.getAdapter().getView(0, null, claimed);
        assertEquals("Biometric screening", text(row, R.id.reward_name));
        assertEquals("Claimed on Mar 12, 2024", text(row, R.id.reward_claimed_on_date));

        Toolbar toolbar = (Toolbar) detail.findViewById(R.id.rewards_toolbar);
        // Clicks each ImageButton child of the toolbar, which includes its navigation button, and
        // then expects the screen to finish.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(detail.isFinishing());
    }

    @Test public void nonFundsProgramWithoutClaimsHidesProgressAndShowsTheEmptyHistory() throws Exception {
        // Row 1 is the program without funds that the list test shows with its progress bar
        // hidden.
        RewardDetailActivity detail = detail(1);
        assertEquals(View.GONE, detail.findViewById(R.id.reward_progress_bar_visual).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.no_claimed_rewards_available).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.rewards_claimed_list).getVisibility());
    }
}
