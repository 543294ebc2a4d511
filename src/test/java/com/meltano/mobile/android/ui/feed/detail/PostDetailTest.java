package com.meltano.mobile.android.ui.feed.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.ui.base.DrawerSection;
import com.meltano.mobile.android.ui.feed.image.PostImageActivity;
import com.meltano.mobile.android.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
    @Rule public LocalServerRule rule = new LocalServerRule();

    /** Signs in as Alice (user 1), opens FEED and taps the given rows; returns the detail intents. */
    private List<Intent> tapFeedRows(int... rows) throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out; // DEBUG
        rule.signIn("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .putExtra("layout_id", R.layout.feed_view)
            .putExtra("nav_drawer_item_ordinal", DrawerSection.FEED.ordinal());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        RecyclerView feed = (RecyclerView) main.findViewById(R.id.feed_list);
        LocalServerRule.await(() -> feed.getAdapter().getItemCount() > 0);
        List<Intent> intents = new ArrayList<>();
        for (int row : rows) {
            layout(feed, row).findViewHolderForAdapterPosition(row).itemView.performClick();
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(PostDetailActivity.class.getName(), started.intent.getComponent().getClassName());
            intents.add(started.intent);
        }
        return intents;
    }

    private PostDetailView open(int row) throws Exception {
        return show(tapFeedRows(row).get(0));
    }

    private static PostDetailView show(Intent intent) {
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().visible().get();
        return (PostDetailView) activity.content.getChildAt(0);
    }

    private static <T extends RecyclerView> T layout(T list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static View row(PostDetailView view, int position) {
        return layout(view.detailView, position).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String allText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(allText(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String menu(PostDetailView view) {
        Menu menu = view.toolbar.getMenu();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            titles.append(menu.getItem(i).getTitle()).append('|');
        }
        return titles.toString();
    }

    private static void action(PostDetailView view, int id) throws Exception {
        view.toolbar.getMenu().performIdentifierAction(id, 0);
        LocalServerRule.await(() -> true);
    }

    private static String snackbar(PostDetailView view) {
        return text(view, android.support.design.R.id.snackbar_text);
    }

    /** Sends a form POST as another user, as another phone would. */
    private void post(String userId, String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(rule.server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", "OAuth oauth_token=\"" + rule.server.openSession(userId)[0] + "\"");
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }

    private static void assertClosedWithChange(PostDetailView view) {
        assertTrue(view.activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(view.activity).getResultCode());
    }

    @Test public void detailShowsPostThenCommentsAndRefreshesFromTheServer() throws Exception {
        PostDetailView view = open(0);
        assertEquals(3, view.detailView.getAdapter().getItemCount());
        assertEquals("Alice Archer", text(row(view, 0), R.id.post_header));
        assertEquals("4", text(row(view, 0), R.id.likes));
        assertEquals("Great start!", text(row(view, 1), R.id.comment_message));
        assertEquals("Keep it up.", text(row(view, 2), R.id.comment_message));

        post("2", "/feed/comment", "scope=Global&post_id=1&comment=From+another+phone");
        view.onRefresh();
        LocalServerRule.await(() -> !view.swipeRefreshView.isRefreshing());
        assertEquals(4, view.detailView.getAdapter().getItemCount());
        assertEquals("From another phone", text(row(view, 3), R.id.comment_message));

        post("3", "/feed/comment", "scope=Global&post_id=1&comment=And+one+more");
        action(view, R.id.action_refresh);
        LocalServerRule.await(() -> view.detailView.getAdapter().getItemCount() == 5);
        assertFalse(view.activity.isFinishing());
    }
}
