/*
 * Covers the main screen's navigation drawer and its entry points. These include which drawer
 * items each user gets, the forwarding done on first start, picking sections, starting post,
 * compose and competition screens with their request codes, the session-expired dialog, and
 * logout. main() builds the activity with a blank layout and an explicit current section, so the
 * tests need no section content. items() and click() find drawer rows by their text. signedIn()
 * asks the local server directly whether a token is still valid after logout.
 */
package com.meltano.mobile.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.meltano.bfit.R;
import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.ShapeUpApp;
import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.data.models.competitions.Competition;
import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.ui.base.DrawerSection;
import com.meltano.mobile.android.ui.competitions.detail.CompDetailActivity;
import com.meltano.mobile.android.ui.feed.compose.ComposeActivity;
import com.meltano.mobile.android.ui.feed.detail.PostDetailActivity;
import com.meltano.mobile.android.ui.launch.LaunchActivity;
import com.meltano.mobile.android.ui.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public LocalServerRule rule = new LocalServerRule();

    /** A main screen showing a plain layout, with the given drawer section current. */
    private ActivityController<MainActivity> main(DrawerSection current) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .putExtra("layout_id", R.layout.activity_blank)
            .putExtra("nav_drawer_item_ordinal", current.ordinal());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /**
     * Only NavDrawerView$Item children count. Any other child of the drawer is skipped, so the
     * list holds just the item titles in order.
     */
    private static List<String> items(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < activity.drawer.getChildCount(); i++) {
            View child = activity.drawer.getChildAt(i);
            if (child instanceof NavDrawerView$Item) {
                titles.add(((NavDrawerView$Item) child).getText().toString());
            }
        }
        return titles;
    }

    private static void click(MainActivity activity, String title) {
        for (int i = 0; i < activity.drawer.getChildCount(); i++) {
            View child = activity.drawer.getChildAt(i);
            // Every row whose text matches is clicked, not only the first one.
            if (child instanceof NavDrawerView$Item && ((NavDrawerView$Item) child).getText().toString().equals(title)) {
                child.performClick();
            }
        }
        // Advancing the looper by 250 ms lets work posted with a delay after the click run before
        // the caller checks for started activities.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    /**
     * Signing in as a different user between the two builds changes the list. The first user gets
     * Feed and Rewards, the second does not.
     */
    @Test public void drawerListsFeedAndRewardsOnlyWhenTheUserHasThem() {
        rule.signIn("1");
        assertEquals(Arrays.asList("Feed", "Track", "Activities", "Rewards", "Categories", "Settings", "Logout"),
            items(main(DrawerSection.TRACKING).get()));

        rule.signIn("2");
        assertEquals(Arrays.asList("Track", "Activities", "Categories", "Settings", "Logout"),
            items(main(DrawerSection.TRACKING).get()));
    }

    @Test public void firstStartOpensTheFirstSectionThroughTheNavigator() {
        rule.signIn("1");
        // Started with no extras, the activity forwards to a new MainActivity for the feed section
        // and finishes itself.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));

        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(R.layout.feed_view, next.getIntExtra("layout_id", 0));
        assertEquals(DrawerSection.FEED.ordinal(), next.getIntExtra("nav_drawer_item_ordinal", -1));
        assertTrue(first.isFinishing());
    }

    @Test public void drawerPicksSectionsAndKeepsTheShownOneOnRotation() {
        rule.signIn("1");
        // recreate() rebuilds the activity as a rotation would, and the content area must still
        // hold exactly one view.
        ActivityController<MainActivity> controller = main(DrawerSection.ACTIVITIES).recreate();
        MainActivity activity = controller.get();
        assertEquals(1, activity.content.getChildCount());

        click(activity, "Activities");
        // Picking the section that is already current starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity, "Settings");
        assertEquals(SettingsActivity.class.getName(),
            shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity, "Rewards");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(R.layout.rewards_index_view, next.getIntExtra("layout_id", 0));
        assertEquals(DrawerSection.REWARDS.ordinal(), next.getIntExtra("nav_drawer_item_ordinal", -1));
    }

    @Test public void feedAndCompetitionTargetsOpenWithTheirExtrasAndRequestCodes() {
        rule.signIn("1");
        MainActivity activity = main(DrawerSection.FEED).get();
        ShadowActivity shadow = shadowOf(activity);

        activity.openPost(new Post());
        // The post and compose screens are started for a result, with request codes 22 and 32. The
        // competition screen is started with a plain start.
        ShadowActivity.IntentForResult post = shadow.getNextStartedActivityForResult();
        assertEquals(PostDetailActivity.class.getName(), post.intent.getComponent().getClassName());
        assertTrue(post.intent.hasExtra("post_tag"));
        assertEquals(22, post.requestCode);

        activity.openCompose();
        ShadowActivity.IntentForResult compose = shadow.getNextStartedActivityForResult();
        assertEquals(ComposeActivity.class.getName(), compose.intent.getComponent().getClassName());
        assertEquals(32, compose.requestCode);

        activity.openCompetition(new Competition());
        Intent competition = shadow.getNextStartedActivity();
        assertEquals(CompDetailActivity.class.getName(), competition.getComponent().getClassName());
        assertTrue(competition.hasExtra("competition"));

        activity.findViewById(R.id.leave_feedback_button).performClick();
        Intent feedback = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:", feedback.getDataString());
    }

    @Test public void sessionExpiredDialogOkGoesBackToLaunch() {
        rule.signIn("1");
        MainActivity activity = main(DrawerSection.TRACKING).get();

        activity.showSessionExpiredDialog();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Pressing the dialog's positive button and then running the looper lets the button's
        // handler start the launcher.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test public void logoutClearsTheSessionHereAndOnTheServer() throws Exception {
        rule.signIn("1");
        Preferences preferences = ShapeUpApp.from(RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        String token = preferences.getToken();
        MainActivity activity = main(DrawerSection.TRACKING).get();

        click(activity, "Logout");

        // Logout leaves the token and secret empty and the back-tracking limit at 8, finishes the
        // activity and opens the launcher.
        assertEquals("", preferences.getToken());
        assertEquals("", preferences.getSecret());
        assertEquals(8, preferences.getBackTrackingLimit());
        assertTrue(activity.isFinishing());
        assertEquals(LaunchActivity.class.getName(),
            shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The server-side logout may complete after the activity finishes, so the test polls the
        // server until the old token is no longer verified.
        LocalServerRule.await(() -> !signedIn(token));
    }

    /** Asks the server whether the token still belongs to a signed-in user. */
    private boolean signedIn(String token) throws Exception {
        // Sends the token in an OAuth header straight to the validate endpoint, bypassing the
        // app's own client.
        HttpURLConnection connection = (HttpURLConnection) new URL(rule.server.url() + "/token/validate").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", "OAuth oauth_token=\"" + token + "\"");
        connection.setDoOutput(true);
        // Enabling output and closing the stream at once sends the POST with an empty body.
        connection.getOutputStream().close();
        try (InputStream in = connection.getInputStream()) {
            // The \A delimiter makes Scanner return the whole response body in one token. The
            // check is a plain substring match on the verified flag, not a JSON parse.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("\"is_verified\":true");
        }
    }
}
