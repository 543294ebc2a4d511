/*
 * UI tests for the competitions list and its detail screen, run against the local server's
 * activity data. Static helpers build MainActivity on the activities section, find its
 * CompetitionsView, report which child a BetterViewAnimator shows, plant an unknown token, and tap
 * a row to capture the detail Intent. The tests edit the server's competitions JSON directly, for
 * example by emptying a competition's members, to force empty, error and reload states. Standings
 * rows are checked against ActivityApi.rank, and an expired session is checked through the dialog
 * whose positive button leads to LaunchActivity.
 */
package com.meltano.mobile.android.ui.competitions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meltano.bfit.R;
import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.ShapeUpApp;
import com.meltano.mobile.android.data.models.competitions.ChallengeMetadata;
import com.meltano.mobile.android.data.models.competitions.Competition;
import com.meltano.mobile.android.ui.base.DrawerSection;
import com.meltano.mobile.android.ui.competitions.detail.CompDetailActivity;
import com.meltano.mobile.android.ui.launch.LaunchActivity;
import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.misc.BetterViewAnimator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.ActivityApi;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class CompetitionsTest {
    @Rule public LocalServerRule rule = new LocalServerRule();

    /** The main screen showing the competitions list (drawer ACTIVITIES). */
    static ActivityController<MainActivity> competitions() {
        // The extras choose the competitions layout and the ACTIVITIES drawer section.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .putExtra("layout_id", R.layout.competitions_view)
            .putExtra("nav_drawer_item_ordinal", DrawerSection.ACTIVITIES.ordinal());
        // setup() runs the lifecycle through resume, so the list load is already under way when
        // the caller gets the controller.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    static CompetitionsView list(MainActivity activity) {
        // The list view is the first child of the main content container.
        return (CompetitionsView) ((android.view.ViewGroup) activity.findViewById(R.id.main_content)).getChildAt(0);
    }

    static int shown(BetterViewAnimator animator) {
        // The id of the child currently shown identifies the state, such as list, empty or error.
        return animator.getCurrentView().getId();
    }

    /** A token the server never issued, stored and handed to the signer as an onResume would. */
    static void staleToken() {
        // The token is written to both the stored preferences and the API client, so the next
        // requests carry "stale" however they read it.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0).edit().putString("token", "stale").commit();
        ShapeUpApp.from(RuntimeEnvironment.getApplication()).getComponent().getApiClient().updateCredentials("stale", "");
    }

    /** Signs user 1 in, shows the list and taps the row at the position; returns the detail Intent. */
    static Intent open(LocalServerRule rule, int position) throws Exception {
        rule.signIn("1");
        MainActivity activity = competitions().get();
        CompetitionsView view = list(activity);
        // Waits until a row exists at the position before tapping it.
        LocalServerRule.await(() -> view.competitionView.getChildCount() > position);
        view.competitionView.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();  // the click's posted work runs, as on a device
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test public void listShowsCompetitionsWithTabAssetsInCompareOrderAndOpensOne() throws Exception {
        rule.signIn("1");
        MainActivity activity = competitions().get();
        CompetitionsView view = list(activity);
        // User 1 belongs to four competitions.
        LocalServerRule.await(() -> view.competitionView.getChildCount() == 4);

        // "Distance Relay" (Team/Distance) has no tab asset; the kinds sort team, quick, bonus, last one.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            CompetitionItemView row = (CompetitionItemView) view.competitionView.getChildAt(i);
            titles.add(row.title.getText().toString());
            // Rows alternate colours: even indexes use the primary colour and odd ones the
            // secondary, so row 1 is secondary.
            int color = activity.getResources().getColor(i % 2 == 0 ? R.color.company_primary_color : R.color.company_secondary_color);
            assertEquals(color, ((ColorDrawable) row.getBackground()).getColor());
        }
        assertEquals(Arrays.asList("Spring Step Challenge", "Five Day Dash", "Mindful Minutes", "Last One Standing"), titles);
        assertEquals(R.id.competition_swipe_refresh_view, shown(view.viewAnimator));

        view.competitionView.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The competition travels as a Parcelable extra; reading back its title, tabs and
        // challenges checks that it arrived whole.
        Competition competition = intent.getParcelableExtra("competition");
        assertEquals("Five Day Dash", competition.getRecordTitle());
        assertEquals("Description", competition.getTabs().get(0).getTitle());
        assertEquals(4, competition.getTabs().get(1).getViews().get(0).getType());
        assertEquals("Total steps", competition.getChallenges().get(0).getTitle());

        // A refresh reloads: a competition the user has left drops out.
        rule.server.activity.competitions.get("102").add("members", new JsonArray());
        view.onRefresh();
        LocalServerRule.await(() -> view.adapter.getItemCount() == 3);
    }

    @Test public void emptyListExpiredSessionAndOtherErrors() throws Exception {
        rule.signIn("1");
        // With every members list emptied, the user belongs to nothing, and the list must settle
        // on the empty view.
        for (JsonObject competition : rule.server.activity.competitions.values()) {
            competition.add("members", new JsonArray());
        }
        CompetitionsView empty = list(competitions().get());
        LocalServerRule.await(() -> shown(empty.viewAnimator) == R.id.competition_empty_view);

        // An unknown token: the dialog, then OK logs out and relaunches.
        staleToken();
        MainActivity expired = competitions().get();
        LocalServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(expired.getString(R.string.error_message_session_expired), shadowOf(dialog).getMessage().toString());
        // OK logs out: the activity finishes, and the next activity it starts is LaunchActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalServerRule.await(() -> expired.isFinishing());
        assertEquals(LaunchActivity.class.getName(), shadowOf(expired).getNextStartedActivity().getComponent().getClassName());

        // The server is down: the error view; once it is back, its button reloads.
        int port = URI.create(rule.server.url()).getPort();
        rule.server.stop();
        rule.signIn("1");
        ActivityController<MainActivity> controller = competitions();
        CompetitionsView view = list(controller.get());
        LocalServerRule.await(() -> shown(view.viewAnimator) == R.id.competition_error_view);
        rule.server = new LocalServer(port).start();
        rule.signIn("1");
        // Pauses and resumes the activity after the new sign-in; the error button is then expected
        // to reload all four rows and bring back the list.
        controller.pause().resume();
        view.findViewById(R.id.competition_error_button).performClick();
        LocalServerRule.await(() -> view.adapter.getItemCount() == 4);
        assertEquals(R.id.competition_swipe_refresh_view, shown(view.viewAnimator));
    }

    @Test public void detailShowsTabsDescriptionAndPagedStandingsPerChallenge() throws Exception {
        // Taps the first row; its standings are compared below with competition "101" on the
        // server.
        Intent intent = open(rule, 0);
        CompDetailActivity detail = Robolectric.buildActivity(CompDetailActivity.class, intent).setup().get();
        // Waits for the first page of 20 standings.
        LocalServerRule.await(() -> ((RecyclerView) detail.findViewById(R.id.standings_list)).getAdapter().getItemCount() == 20);
        assertEquals("Spring Step Challenge", text(detail, R.id.comp_detail_title));
        TabLayout tabs = (TabLayout) detail.findViewById(R.id.comp_sliding_tabs);
        assertEquals("Standings", tabs.getTabAt(1).getText().toString());

        // Description: the three sections from the server, shown once loaded.
        assertEquals(R.id.comp_description_scrollview, shown((BetterViewAnimator) detail.findViewById(R.id.description_view_animator)));
        assertEquals("Walk 10,000 steps a day with your team.", text(detail, R.id.goals));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rules).getVisibility());

        // Standings: the server's ranking, 20 a page; scrolling to the end adds the next page.
        JsonObject competition = rule.server.activity.competitions.get("101");
        RecyclerView standings = (RecyclerView) detail.findViewById(R.id.standings_list);
        // rank(competition, "sum") is the server's ordering, and header turns each entry into the
        // row text, e.g. rank 1 and team "Blue" give "1. Blue".
        assertEquals(header(ActivityApi.rank(competition, "sum").get(0)), row(standings, 0));
        // Each row shows its team's picture, loaded from the local server.
        LocalServerRule.await(() -> ((ImageView) standings.getChildAt(0).findViewById(R.id.user_image)).getDrawable() != null);
        // Scrolling far past the end loads the next page; 25 items in all means the second page
        // brought 5.
        standings.scrollBy(0, 100000);
        LocalServerRule.await(() -> standings.getAdapter().getItemCount() == 25);
        // Brings the last item on screen so the last child is the 25th entry, index 24 of the
        // ranking.
        standings.scrollToPosition(24);
        LocalServerRule.await(() -> header(ActivityApi.rank(competition, "sum").get(24)).equals(row(standings, standings.getChildCount() - 1)));

        // Another challenge reloads its first page, ranked by its own calculation.
        Spinner spinner = (Spinner) detail.findViewById(R.id.challenge_spinner);
        assertEquals("Daily average", ((ChallengeMetadata) spinner.getItemAtPosition(1)).getTitle());
        // The second challenge reloads page one, now ranked by "average".
        spinner.setSelection(1);
        LocalServerRule.await(() -> standings.getAdapter().getItemCount() == 20
            && header(ActivityApi.rank(competition, "average").get(0)).equals(row(standings, 0)));

        // The toolbar's back arrow leaves the detail.
        Toolbar toolbar = (Toolbar) detail.findViewById(R.id.comp_detail_toolbar);
        // Clicks the toolbar's ImageButton children, which include the back arrow; the detail must
        // be finishing afterwards.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(detail.isFinishing());
    }

    @Test public void detailErrorsShowRetryViewsAndExpiredSessionTheDialog() throws Exception {
        Intent intent = open(rule, 1);
        JsonObject competition = rule.server.activity.competitions.get("102");
        // Keeps the members so they can be put back; emptying them makes both the description load
        // and the standings load fail.
        JsonArray members = competition.getAsJsonArray("members");
        competition.add("members", new JsonArray());
        CompDetailActivity detail = Robolectric.buildActivity(CompDetailActivity.class, intent).setup().get();
        BetterViewAnimator description = (BetterViewAnimator) detail.findViewById(R.id.description_view_animator);
        BetterViewAnimator standings = (BetterViewAnimator) detail.findViewById(R.id.standings_view_animator);
        LocalServerRule.await(() -> shown(description) == R.id.comp_description_error_view
            && shown(standings) == R.id.comp_standings_error_view);

        // With the members restored, each retry button reloads only its own tab.
        competition.add("members", members);
        detail.findViewById(R.id.comp_description_error_button).performClick();
        LocalServerRule.await(() -> shown(description) == R.id.comp_description_scrollview);
        detail.findViewById(R.id.comp_standings_error_button).performClick();
        LocalServerRule.await(() -> shown(standings) == R.id.standings_content_view);
        // Blank rules hide their section.
        assertEquals(View.GONE, detail.findViewById(R.id.rules_header).getVisibility());
        // Four standings once the members are back.
        assertEquals(4, ((RecyclerView) detail.findViewById(R.id.standings_list)).getAdapter().getItemCount());

        staleToken();
        // A new detail built from the same Intent, but with the stale token, has to show the
        // expired-session dialog.
        CompDetailActivity expired = Robolectric.buildActivity(CompDetailActivity.class, intent).setup().get();
        LocalServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the OK click posted, which starts LaunchActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LaunchActivity.class.getName(), shadowOf(expired).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String header(JsonObject standing) {
        // A standing with rank 3 and team "Red" gives "3. Red".
        return standing.get("rank").getAsInt() + ". " + standing.get("team").getAsString();
    }

    private static String row(RecyclerView list, int index) {
        // Reads the header of a laid-out child, which is why the caller scrolls the target row
        // onto the screen first.
        return ((TextView) list.getChildAt(index).findViewById(R.id.standing_header)).getText().toString();
    }
}
