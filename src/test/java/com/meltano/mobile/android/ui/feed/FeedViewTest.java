package com.meltano.mobile.android.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class FeedViewTest {
    @Rule public LocalServerRule rule = new LocalServerRule();

    /** The main screen with the drawer's FEED section shown, as the navigator opens it. */
    private MainActivity feed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .putExtra("layout_id", R.layout.feed_view)
            .putExtra("nav_drawer_item_ordinal", DrawerSection.FEED.ordinal());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
    }

    private static FeedView view(MainActivity activity) {
        return (FeedView) activity.findViewById(R.id.feed_view);
    }

    private static FeedView loaded(MainActivity activity, int posts) throws Exception {
        FeedView view = view(activity);
        LocalServerRule.await(() -> view.adapter.getItemCount() == posts);
        view.feedView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.feedView.layout(0, 0, 480, 2000);
        return view;
    }

    private static FeedItemView row(FeedView view, int position) {
        RecyclerView list = view.feedView;
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return (FeedItemView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String calloutTexts(FeedItemView row) {
        StringBuilder texts = new StringBuilder();
        collect(row.calloutView, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('|');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static String snackbar(FeedView view) {
        return text(view.coordinator, android.support.design.R.id.snackbar_text);
    }

    /** Sends a form POST to the server as the given user, as another device would. */
    static void post(LocalServer server, String userId, String path, String form) throws Exception {
        String token = server.openSession(userId)[0];
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", "OAuth oauth_token=\"" + token + "\"");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }

    @Test public void feedShowsRowsPagesOnScrollAndRefreshesFromTheTop() throws Exception {
        rule.signIn("1");
        FeedView view = loaded(feed(), 20);

        FeedItemView first = row(view, 0);
        assertEquals("Alice Archer", text(first, R.id.post_header));
        assertTrue(text(first, R.id.post_timestamp).matches("\\d{1,2}:\\d\\d [AP]M"));
        assertEquals("Morning walk done: 5,000 steps before breakfast!|", calloutTexts(first));
        assertEquals("4", text(first, R.id.likes));
        assertEquals("2", text(first, R.id.comments));
        assertEquals("Dave Diaz joined Spring Step Challenge", text(row(view, 2), R.id.post_header));
        assertEquals("Spring Step Challenge|42 Individual members|Apr 1|", calloutTexts(row(view, 2)));
        assertEquals("1 Team member", text(row(view, 3), R.id.callout_info));
        assertEquals("Carol Cole with Early Birds reached Lake Tahoe (120 miles)", text(row(view, 4), R.id.post_header));
        assertEquals("Lake Tahoe|120 miles|", calloutTexts(row(view, 4)).substring(0, 21));
        assertEquals("Bob Baker", text(row(view, 5), R.id.post_header));

        view.feedView.scrollBy(0, 100000);
        LocalServerRule.await(() -> view.adapter.getItemCount() == 23);

        post(rule.server, "2", "/feed/post/submit", "scope=Global&message=Fresh+from+Bob");
        view.onRefresh();
        LocalServerRule.await(() -> view.adapter.getItemCount() == 21);
        assertEquals("Fresh from Bob|", calloutTexts(row(view, 0)));
        assertFalse(view.swipeRefreshView.isRefreshing());
    }

    @Test public void hiFiveFromARowIsRecordedAndSurvivesARefresh() throws Exception {
        rule.signIn("1");
        FeedView view = loaded(feed(), 20);
        TextView likes = (TextView) row(view, 3).findViewById(R.id.likes);
        assertEquals("1", likes.getText().toString());

        likes.performClick();
        LocalServerRule.await(() -> "2".equals(likes.getText().toString()));
        assertTrue(rule.server.feed.hifivers(4).contains("1"));
        assertEquals(R.drawable.ic_action_like_active, shadowOf(likes.getCompoundDrawables()[2]).getCreatedFromResId());

        view.onRefresh();
        LocalServerRule.await(() -> !view.swipeRefreshView.isRefreshing());
        FeedItemView again = row(view, 3);
        assertEquals("2", text(again, R.id.likes));
        assertEquals(R.drawable.ic_action_like_active,
            shadowOf(((TextView) again.findViewById(R.id.likes)).getCompoundDrawables()[2]).getCreatedFromResId());
        assertEquals(2, rule.server.feed.hifivers(4).size());
    }

    @Test public void longPressOnLikesNamesWhoHiFived() throws Exception {
        rule.signIn("1");
        FeedView view = loaded(feed(), 20);
        String[] expected = {
            "Erin Evans, Dave Diaz, Carol Cole and 1 others hi-fived this.",  // post 1: four
            "Bob Baker and Alice Archer hi-fived this.",                      // post 3: two
            "Carol Cole hi-fived this.",                                       // post 4: one
            "Dave Diaz, Bob Baker and Alice Archer hi-fived this.",           // post 5: three
            "No hi-fives yet.",                                                // post 6: none
        };
        int[] rows = {0, 2, 3, 4, 5};
        for (int i = 0; i < rows.length; i++) {
            row(view, rows[i]).findViewById(R.id.likes).performLongClick();
            LocalServerRule.await(() -> true);
            assertEquals(expected[i], snackbar(view));
        }
    }

    @Test public void emptyFeedShowsTheEmptyViewAndTheMenuIconOpensTheDrawer() throws Exception {
        rule.signIn("1");
        for (long id = 1; id <= 23; id++) {
            rule.server.feed.deleted.add(id);
        }
        MainActivity activity = feed();
        FeedView view = view(activity);
        LocalServerRule.await(() -> view.viewAnimator.getCurrentView().getId() == R.id.feed_empty_view);

        for (int i = 0; i < view.feedToolbar.getChildCount(); i++) {
            if (view.feedToolbar.getChildAt(i) instanceof ImageButton) {
                view.feedToolbar.getChildAt(i).performClick();
            }
        }
        LocalServerRule.await(() -> activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test public void serverErrorShowsTheErrorViewWhoseButtonReloads() throws Exception {
        rule.signIn("1");
        int port = Integer.parseInt(rule.server.url().replaceAll(".*:", ""));
        rule.server.stop();
        FeedView view = view(feed());
        LocalServerRule.await(() -> view.viewAnimator.getCurrentView().getId() == R.id.feed_error_view);
        assertEquals("The feed could not be loaded.",
            ((TextView) ((android.view.ViewGroup) view.findViewById(R.id.feed_error_view)).getChildAt(0)).getText().toString());

        rule.server = new LocalServer(port).start();
        rule.signIn("1");
        ShapeUpApp.from(RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        view.findViewById(R.id.feed_error_button).performClick();
        LocalServerRule.await(() -> view.adapter.getItemCount() == 20);
    }

    @Test public void expiredSessionShowsTheSessionExpiredDialog() throws Exception {
        rule.signIn("1");
        String token = ShapeUpApp.from(RuntimeEnvironment.getApplication()).getComponent().getDataManager().getToken();
        HttpURLConnection logout = (HttpURLConnection) new URL(rule.server.url() + "/logout").openConnection();
        logout.setRequestMethod("POST");
        logout.setRequestProperty("Authorization", "OAuth oauth_token=\"" + token + "\"");
        logout.setDoOutput(true);
        logout.getOutputStream().close();
        assertEquals(200, logout.getResponseCode());

        feed();
        LocalServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_message_session_expired_title),
            shadowOf(dialog).getTitle().toString());
    }
}
