/*
 * Drives the feed screen under Robolectric against a local test server, covering rows, paging,
 * refresh, hi-fives, the empty and error states and session expiry. Each test signs in through the
 * rule, builds MainActivity with extras that pick the feed layout and drawer section, then polls
 * with LocalServerRule.await until the asynchronous load lands. Rows are read by laying the list
 * out at a fixed size so view holders exist. Server state is changed either directly through the
 * rule's server fields or by HTTP form POSTs, so the app meets changes it did not make itself. The
 * static post and expireSession helpers are reused by the compose and detail tests.
 */
package com.meltano.mobile.android.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.ShapeUpApp;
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

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class FeedViewTest {
    /**
     * JUnit builds a new test instance, and so a new rule, for each test; tests reach the server
     * through rule.server and may replace it, as the error test does.
     */
    @Rule public LocalServerRule rule = new LocalServerRule();

    /** The main screen with the drawer's FEED section, as the navigator opens it, signed in as alice. */
    private ActivityController<MainActivity> feed() {
        // Sign-in comes before setup(), because setup runs the activity through create, start and
        // resume, and the first feed request can start there.
        rule.signIn("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .putExtra("layout_id", R.layout.feed_view)
            .putExtra("nav_drawer_item_ordinal", DrawerSection.FEED.ordinal());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private FeedView loaded() throws Exception {
        FeedView view = (FeedView) feed().get().findViewById(R.id.feed_view);
        // The first load yields 20 rows here; the paging and refresh checks below compare against
        // that count.
        LocalServerRule.await(() -> view.adapter.getItemCount() == 20);
        return view;
    }

    /**
     * Robolectric draws no frames, so scrolling alone binds nothing; measuring and laying out at
     * 480×1200 binds holders around the position. A position still outside that window would give
     * a null holder and a NullPointerException.
     */
    private static FeedItemView row(FeedView view, int position) {
        view.feedView.scrollToPosition(position);
        view.feedView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        view.feedView.layout(0, 0, 480, 1200);
        return (FeedItemView) view.feedView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The texts of a row's callouts, each followed by '|'. */
    private static String texts(View view) {
        // Depth first: a TextView adds its text and '|', a ViewGroup adds its children's texts in
        // order, any other view adds nothing. A challenge callout, for example, yields "Spring
        // Step Challenge|42 Individual members|Apr 1|".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** A form POST with the given token, as another device (or the app) would send it. */
    public static void post(LocalServer server, String token, String path, String form) throws Exception {
        // The Authorization header is built from the token alone. The body goes out through the
        // output stream, and getResponseCode both completes the request and is asserted to be 200,
        // so a refused call fails the calling test at once.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", "OAuth oauth_token=\"" + token + "\"");
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }

    /** Ends the app's session on the server, as a sign-in elsewhere or a timeout would. */
    public static void expireSession(LocalServer server) throws Exception {
        // Logs out with the very token the app holds, read from its data manager, so the app's
        // next request meets an ended session; the tests expect that to show the session-expired
        // dialog.
        post(server, ShapeUpApp.from(RuntimeEnvironment.getApplication()).getComponent().getDataManager().getToken(), "/logout", "");
    }

    @Test public void feedShowsRowsPagesOnScrollAndRefreshesFromTheTop() throws Exception {
        FeedView view = loaded();
        FeedItemView first = row(view, 0);
        LocalServerRule.await(() -> first.getTranslationY() == 0);  // slid into view
        assertEquals("Alice Archer", text(first, R.id.post_header));
        // Only the shape is matched, for example "9:41 AM": one or two hour digits, two minute
        // digits, then AM or PM.
        assertTrue(text(first, R.id.post_timestamp).matches("\\d{1,2}:\\d\\d [AP]M"));
        assertEquals("Morning walk done: 5,000 steps before breakfast!|", texts(first.calloutView));
        assertEquals("4", text(first, R.id.likes));
        assertEquals("2", text(first, R.id.comments));
        assertEquals("Dave Diaz joined Spring Step Challenge", text(row(view, 2), R.id.post_header));
        assertEquals("Spring Step Challenge|42 Individual members|Apr 1|", texts(row(view, 2).calloutView));
        assertEquals("1 Team member", text(row(view, 3), R.id.callout_info));
        assertEquals("Carol Cole with Early Birds reached Lake Tahoe (120 miles)", text(row(view, 4), R.id.post_header));
        assertTrue(texts(row(view, 4).calloutView).startsWith("Lake Tahoe|120 miles|"));
        assertEquals("Bob Baker", text(row(view, 5), R.id.post_header));

        // A scroll far past the end reaches the last loaded row and brings the next page, growing
        // the count from 20 to 23.
        view.feedView.scrollBy(0, 100000);
        LocalServerRule.await(() -> view.adapter.getItemCount() == 23);

        // User 2's token comes from a fresh server session, so the new post appears as written by
        // someone other than the app's user.
        post(rule.server, rule.server.openSession("2")[0], "/feed/post/submit", "scope=Global&message=Fresh+from+Bob");
        view.onRefresh();
        // The refresh replaces the paged list with a fresh first page, so the count drops back to
        // 20; the spinner must also have stopped.
        LocalServerRule.await(() -> view.adapter.getItemCount() == 20 && !view.swipeRefreshView.isRefreshing());
        assertEquals("Fresh from Bob|", texts(row(view, 0).calloutView));
    }

    @Test public void hiFiveFromARowIsRecordedAndSurvivesARefresh() throws Exception {
        FeedView view = loaded();
        // Row 3 starts with one hi-five, and user 1 is not among its givers yet.
        TextView likes = (TextView) row(view, 3).findViewById(R.id.likes);
        assertEquals("1", likes.getText().toString());

        likes.performClick();
        LocalServerRule.await(() -> "2".equals(likes.getText().toString()));
        // Index 2 of the compound drawables is the right-hand one; the shadow reports the resource
        // it was created from.
        assertEquals(R.drawable.ic_action_like_active, shadowOf(likes.getCompoundDrawables()[2]).getCreatedFromResId());
        assertTrue(rule.server.feed.hifivers(4).contains("1"));

        view.onRefresh();
        LocalServerRule.await(() -> !view.swipeRefreshView.isRefreshing());
        // Looked up again after the refresh, since the rows were rebound from the server's data.
        TextView again = (TextView) row(view, 3).findViewById(R.id.likes);
        assertEquals("2", again.getText().toString());
        assertEquals(R.drawable.ic_action_like_active, shadowOf(again.getCompoundDrawables()[2]).getCreatedFromResId());
    }

    @Test public void longPressOnLikesNamesWhoHiFived() throws Exception {
        FeedView view = loaded();
        int[] rows = {0, 2, 3, 4, 5};  // four, two, one, three and no hi-fives
        String[] expected = {
            "Erin Evans, Dave Diaz, Carol Cole and 1 others hi-fived this.",
            "Bob Baker and Alice Archer hi-fived this.",
            "Carol Cole hi-fived this.",
            "Dave Diaz, Bob Baker and Alice Archer hi-fived this.",
            "No hi-fives yet.",
        };
        // Each long press shows a snackbar; names stop after three and the rest are counted, so
        // row 0's four givers read "... Carol Cole and 1 others". The wait compares the text,
        // because an earlier snackbar's view may still be present.
        for (int i = 0; i < rows.length; i++) {
            row(view, rows[i]).findViewById(R.id.likes).performLongClick();
            String names = expected[i];
            LocalServerRule.await(() -> view.coordinator.findViewById(android.support.design.R.id.snackbar_text) != null
                && names.equals(text(view.coordinator, android.support.design.R.id.snackbar_text)));
        }
    }

    @Test public void emptyFeedShowsTheEmptyViewAndTheMenuIconOpensTheDrawer() throws Exception {
        // Ids 1 to 23 cover every post the paging test reaches, so marking them deleted before the
        // activity is built leaves the feed empty.
        for (long id = 1; id <= 23; id++) {
            rule.server.feed.deleted.add(id);
        }
        MainActivity activity = feed().get();
        FeedView view = (FeedView) activity.findViewById(R.id.feed_view);
        LocalServerRule.await(() -> view.viewAnimator.getCurrentView().getId() == R.id.feed_empty_view);

        // The toolbar's navigation icon is its ImageButton child; clicking it should open the
        // drawer.
        for (int i = 0; i < view.feedToolbar.getChildCount(); i++) {
            if (view.feedToolbar.getChildAt(i) instanceof ImageButton) {
                view.feedToolbar.getChildAt(i).performClick();
            }
        }
        // With no real frames, the main looper is advanced 50 ms at a time and computeScroll steps
        // the drawer's slide: 20 rounds, one second in all.
        for (int frame = 0; frame < 20; frame++) {  // the drawer slides in as frames are drawn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.drawerLayout.computeScroll();
        }
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test public void serverErrorShowsTheErrorViewWhoseButtonReloads() throws Exception {
        int port = Integer.parseInt(rule.server.url().replaceAll(".*:", ""));
        // Stopping the server before the activity is built makes the first load fail.
        rule.server.stop();
        ActivityController<MainActivity> controller = feed();
        FeedView view = (FeedView) controller.get().findViewById(R.id.feed_view);
        LocalServerRule.await(() -> view.viewAnimator.getCurrentView().getId() == R.id.feed_error_view);
        // The message plus its '|' is exactly 30 characters, so any later texts in the error view
        // are cut off.
        assertEquals("The feed could not be loaded.|", texts(view.findViewById(R.id.feed_error_view)).substring(0, 30));

        rule.server = new LocalServer(port).start();
        // The new server gets its own sign-in before the reload is tried.
        rule.signIn("1");
        controller.pause().resume();
        view.findViewById(R.id.feed_error_button).performClick();
        LocalServerRule.await(() -> view.adapter.getItemCount() == 20);
    }

    @Test public void expiredSessionOnHiFiveOrLoadShowsTheSessionExpiredDialog() throws Exception {
        FeedView view = loaded();
        expireSession(rule.server);

        row(view, 3).findViewById(R.id.likes).performClick();
        LocalServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Dialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(view.getContext().getString(R.string.error_message_session_expired_title),
            shadowOf((AlertDialog) first).getTitle().toString());
        // Dismissed so the dialog from the refresh below can be told apart from this one.
        first.dismiss();

        // The spinner is turned on first, so the check below shows the refused refresh turns it
        // off again.
        view.swipeRefreshView.setRefreshing(true);
        view.onRefresh();
        // getLatestAlertDialog keeps returning the first dialog until another is shown, so the
        // wait compares identity.
        LocalServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != first);
        assertFalse(view.swipeRefreshView.isRefreshing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
    }
}
