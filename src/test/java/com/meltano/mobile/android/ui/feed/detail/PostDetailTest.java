/*
 * Covers the post detail screen: tests open it by tapping feed rows and capturing the
 * PostDetailActivity intents, then build the activity from them and act through its toolbar menu,
 * row menus, comment box and dialog fragments. The local server's feed state (hi-fivers, reports,
 * hidden and deleted posts, item text) is read back to confirm each action. Other users are
 * simulated with form POSTs under their own sessions. Actions that close the screen must finish it
 * with RESULT_OK; refused requests must show a snackbar and keep the screen open.
 */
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
import android.text.InputType;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.ui.base.DrawerSection;
import com.meltano.mobile.android.ui.feed.FeedViewTest;
import com.meltano.mobile.android.ui.feed.image.PostImageActivity;
import com.meltano.mobile.android.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
    @Rule public LocalServerRule rule = new LocalServerRule();
    /**
     * Kept so the hide test can hand a detail result back to the feed it came from.
     */
    private MainActivity main;

    /** Signs in as Alice (user 1), opens FEED and taps the given rows; returns the detail intents. */
    private List<Intent> tapFeedRows(int... rows) throws Exception {
        rule.signIn("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .putExtra("layout_id", R.layout.feed_view)
            .putExtra("nav_drawer_item_ordinal", DrawerSection.FEED.ordinal());
        // visible() attaches the activity's decor view to a window, unlike setup() alone.
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        RecyclerView feed = (RecyclerView) main.findViewById(R.id.feed_list);
        // Any rows at all are enough here; each tap below lays out its own row.
        LocalServerRule.await(() -> feed.getAdapter().getItemCount() > 0);
        List<Intent> intents = new ArrayList<>();
        // Each click must start exactly one detail launch, taken off the queue in order, so the
        // returned intents match the given rows index for index.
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
        // The detail view is the first child of the activity's content container.
        return (PostDetailView) activity.content.getChildAt(0);
    }

    /**
     * The 4000-pixel height lets every row of a short detail list get a holder; the tests here use
     * at most five rows.
     */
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

    /**
     * Depth first, returning the first view of the type, the given view itself included, or null
     * when none matches.
     */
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

    /**
     * Titles joined with '|', for example "Report|Hide|Refresh|" for another user's post already
     * hi-fived.
     */
    private static String menu(PostDetailView view) {
        Menu menu = view.toolbar.getMenu();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            titles.append(menu.getItem(i).getTitle()).append('|');
        }
        return titles.toString();
    }

    private static void action(PostDetailView view, int id) throws Exception {
        // Runs the menu item as if it were tapped.
        view.toolbar.getMenu().performIdentifierAction(id, 0);
        // The condition is true from the start, so no wait is added for the action; tests wait for
        // its effect separately.
        LocalServerRule.await(() -> true);
    }

    private static String snackbar(PostDetailView view) {
        // Searched from the root view, so a snackbar anywhere in the window is found; null while
        // none shows, which lets awaits poll it.
        TextView text = (TextView) view.getRootView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The entries of the row menu that shows. */
    private static String rowMenu() {
        // The row menu is the latest dialog; its ListView adapter holds the entries, for example
        // "Hi-five|Report|" for another user's comment not yet hi-fived.
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            entries.append(list.getAdapter().getItem(i)).append('|');
        }
        return entries.toString();
    }

    /** Sends a form POST as another user, as another phone would. */
    private void post(String userId, String path, String form) throws Exception {
        // Unlike FeedViewTest.post, opens a fresh server session for the given user on every call
        // and uses its token.
        HttpURLConnection connection = (HttpURLConnection) new URL(rule.server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", "OAuth oauth_token=\"" + rule.server.openSession(userId)[0] + "\"");
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }

    private static void assertClosedWithChange(PostDetailView view) {
        // Finishing with RESULT_OK tells the caller the post changed.
        assertTrue(view.activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(view.activity).getResultCode());
    }

    @Test public void detailShowsPostThenCommentsAndRefreshesFromTheServer() throws Exception {
        PostDetailView view = open(0);
        // One post row followed by two comment rows.
        assertEquals(3, view.detailView.getAdapter().getItemCount());
        assertEquals("Alice Archer", text(row(view, 0), R.id.post_header));
        assertEquals("4", text(row(view, 0), R.id.likes));
        assertEquals("Great start!", text(row(view, 1), R.id.comment_message));
        assertEquals("Keep it up.", text(row(view, 2), R.id.comment_message));

        // A comment on post 1 from user 2's session; the refresh must bring it in as a fourth row.
        post("2", "/feed/comment", "scope=Global&post_id=1&comment=From+another+phone");
        view.onRefresh();
        LocalServerRule.await(() -> !view.swipeRefreshView.isRefreshing());
        assertEquals(4, view.detailView.getAdapter().getItemCount());
        assertEquals("From another phone", text(row(view, 3), R.id.comment_message));

        post("3", "/feed/comment", "scope=Global&post_id=1&comment=And+one+more");
        // The toolbar's Refresh action also reloads, without closing the screen.
        action(view, R.id.action_refresh);
        LocalServerRule.await(() -> view.detailView.getAdapter().getItemCount() == 5);
        assertFalse(view.activity.isFinishing());
    }

    @Test public void toolbarMenuFollowsOwnerAndLiked() throws Exception {
        // User 1 hi-fives post 7 first, so the last detail is an own post already hi-fived. The
        // menus show Hi-five only while not yet given, Edit and Delete for the owner, Report and
        // Hide for others, and Refresh always.
        post("1", "/feed/hifive", "scope=Global&post_id=7");
        List<Intent> intents = tapFeedRows(0, 1, 5, 6);
        assertEquals("Hi-five|Edit|Delete|Refresh|", menu(show(intents.get(0))));  // own post 1
        assertEquals("Report|Hide|Refresh|", menu(show(intents.get(1))));          // Bob's post 2, liked
        assertEquals("Hi-five|Report|Hide|Refresh|", menu(show(intents.get(2))));  // Bob's post 6
        assertEquals("Edit|Delete|Refresh|", menu(show(intents.get(3))));          // own post 7, liked
    }

    @Test public void commentIsSentOnlyWithTextAndShowsAfterTheRefresh() throws Exception {
        PostDetailView view = open(0);
        // The send button stays disabled while the comment box is empty.
        assertFalse(view.submitButton.isEnabled());
        view.commentText.setText("Nice one");
        assertTrue(view.submitButton.isEnabled());
        view.submitButton.performClick();
        LocalServerRule.await(() -> view.detailView.getAdapter().getItemCount() == 4);
        assertEquals("Nice one", text(row(view, 3), R.id.comment_message));
        // After a successful send the comment box is cleared.
        assertEquals("", view.commentText.getText().toString());
    }

    @Test public void hiFivePostFromToolbarAndLikesAndCommentFromItsRowMenu() throws Exception {
        List<Intent> intents = tapFeedRows(0, 5);
        PostDetailView view = show(intents.get(0));
        // The toolbar hi-five raises post 1's count from 4 to 5 and records user 1 on the server.
        action(view, R.id.action_like);
        LocalServerRule.await(() -> "5".equals(text(row(view, 0), R.id.likes)));
        assertTrue(rule.server.feed.hifivers(1).contains("1"));
        PostDetailView other = show(intents.get(1));  // Bob's post 6: its likes text
        // Tapping the likes text in a post row also sends a hi-five: post 6 goes from 0 to 1.
        row(other, 0).findViewById(R.id.likes).performClick();
        LocalServerRule.await(() -> "1".equals(text(row(other, 0), R.id.likes)) && rule.server.feed.hifivers(6).contains("1"));

        row(view, 2).performClick();  // Carol's comment 102, not liked yet
        assertEquals("Hi-five|Report|", rowMenu());
        // Position 0 of the row menu is "Hi-five".
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 0, 0);
        LocalServerRule.await(() -> rule.server.feed.hifivers(102).contains("1"));
        // Choosing an entry closes the row menu.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test public void rowMenusListTheArrayEntriesThatMatchTheActions() throws Exception {
        PostDetailView view = open(0);
        row(view, 0).performClick();
        assertEquals("Hi-five|Edit|Delete|", rowMenu());
        ShadowDialog.getLatestDialog().dismiss();
        row(view, 1).performClick();  // Bob's comment 101, liked by Alice
        assertEquals("Report|", rowMenu());
        PostDetailView other = show(tapFeedRows(5).get(0));
        row(other, 0).performClick();
        assertEquals("Hi-five|Report|Hide|", rowMenu());
        // Hiding from the row menu also closes the screen and records the hide for user 1.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 2, 0);  // Hide
        LocalServerRule.await(() -> other.activity.isFinishing());
        assertTrue(rule.server.feed.hiddenBy("1").contains(6L));
    }

    @Test public void reportIsSentOnlyWithTextAndClosesTheScreen() throws Exception {
        // Row 1 is post 2, written by another user, so Report is offered.
        PostDetailView view = open(1);
        action(view, R.id.action_report);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) view.activity.getSupportFragmentManager()
            .findFragmentByTag("ReportDialog")).getDialog();
        // The send button stays disabled until the report has text.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        EditText reportText = find(dialog.getWindow().getDecorView(), EditText.class);
        // Only the input class is compared; flags such as multi-line are masked off.
        assertEquals(InputType.TYPE_CLASS_TEXT, reportText.getInputType() & InputType.TYPE_MASK_CLASS);
        reportText.setText("Not about fitness");
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalServerRule.await(() -> view.activity.isFinishing());
        assertClosedWithChange(view);
        assertEquals(1, rule.server.feed.reports.size());
        assertEquals("Not about fitness", rule.server.feed.reports.get(0).get("text").getAsString());
        // The report records the id of the reported post, 2.
        assertEquals(2, rule.server.feed.reports.get(0).get("id").getAsLong());
    }

    @Test public void reportAndEditOpenWhenTheScreenIsRebuiltAreStillSent() throws Exception {
        List<Intent> intents = tapFeedRows(1, 0);
        ActivityController<PostDetailActivity> reported =
            Robolectric.buildActivity(PostDetailActivity.class, intents.get(0)).setup().visible();
        action((PostDetailView) reported.get().content.getChildAt(0), R.id.action_report);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) reported.get().getSupportFragmentManager()
            .findFragmentByTag("ReportDialog")).getDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("Not about fitness");
        // recreate() rebuilds the activity as a configuration change does; the dialog fragment
        // comes back under its tag with the typed text kept.
        reported.recreate();
        // Looked up again, because the dialog fetched earlier belonged to the activity before it
        // was rebuilt.
        dialog = (AlertDialog) ((DialogFragment) reported.get().getSupportFragmentManager()
            .findFragmentByTag("ReportDialog")).getDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalServerRule.await(() -> reported.get().isFinishing());
        assertEquals("Not about fitness", rule.server.feed.reports.get(0).get("text").getAsString());

        ActivityController<PostDetailActivity> edited =
            Robolectric.buildActivity(PostDetailActivity.class, intents.get(1)).setup().visible();
        action((PostDetailView) edited.get().content.getChildAt(0), R.id.action_edit);
        // The edit dialog is rebuilt the same way, so its input and button are taken from the
        // restored fragment.
        edited.recreate();
        UpdateView update = (UpdateView) ((DialogFragment) edited.get().getSupportFragmentManager()
            .findFragmentByTag("UpdateDialog")).getView();
        update.input.setText("Evening walk done too");
        update.button.performClick();
        LocalServerRule.await(() -> "Evening walk done too".equals(rule.server.feed.item(1).get("text").getAsString()));
    }

    @Test public void hideClosesAndDeleteAsksFirst() throws Exception {
        // Rows 5 and 6 are posts 6 and 7, both by user 1's choice of hide and delete targets: 6
        // from another user, 7 user 1's own.
        List<Intent> intents = tapFeedRows(5, 6);
        PostDetailView hidden = show(intents.get(0));
        action(hidden, R.id.action_hide);
        LocalServerRule.await(() -> hidden.activity.isFinishing());
        assertClosedWithChange(hidden);
        assertTrue(rule.server.feed.hiddenBy("1").contains(6L));
        // Handing the detail's result back makes the feed reload; row 5 then holds post 7, because
        // post 6 is hidden for user 1.
        shadowOf(main).receiveResult(intents.get(0), Activity.RESULT_OK, shadowOf(hidden.activity).getResultIntent());
        RecyclerView feed = (RecyclerView) main.findViewById(R.id.feed_list);
        LocalServerRule.await(() -> feed.getAdapter().getItemId(5) == 7);  // the feed reloaded without post 6

        PostDetailView view = show(intents.get(1));
        action(view, R.id.action_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Delete asks for confirmation first; the post is still on the server while the dialog
        // shows.
        assertTrue(confirm.isShowing());
        assertTrue(rule.server.feed.item(7) != null);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalServerRule.await(() -> view.activity.isFinishing());
        assertClosedWithChange(view);
        assertTrue(rule.server.feed.deleted.contains(7L));
    }

    @Test public void editIsPrefilledAndTheNewTextShowsAfterTheRefresh() throws Exception {
        PostDetailView view = open(0);
        action(view, R.id.action_edit);
        DialogFragment fragment = (DialogFragment) view.activity.getSupportFragmentManager().findFragmentByTag("UpdateDialog");
        UpdateView update = (UpdateView) fragment.getView();
        // The edit box starts with the post's current text; emptying it disables the send button.
        assertEquals("Morning walk done: 5,000 steps before breakfast!", update.input.getText().toString());
        update.input.setText("");
        assertFalse(update.button.isEnabled());
        update.input.setText("Evening walk done too");
        update.button.performClick();
        LocalServerRule.await(() -> allText(row(view, 0)).contains("Evening walk done too"));
        assertEquals("Evening walk done too", rule.server.feed.item(1).get("text").getAsString());
        // Going back after an edit still finishes with RESULT_OK, because the post changed.
        view.activity.onBackPressed();
        assertClosedWithChange(view);
    }

    @Test public void tappingThePostImageOpensItFullScreen() throws Exception {
        PostDetailView view = open(1);
        row(view, 0).findViewById(R.id.post_image).performClick();
        Intent intent = shadowOf(view.activity).getNextStartedActivity();
        assertEquals(PostImageActivity.class.getName(), intent.getComponent().getClassName());
        // The extra holds the image's full URL, ending with its path on the server.
        assertTrue(intent.getStringExtra("feed_image_tag").endsWith("/images/feed-hike.png"));
        PostImageActivity image = Robolectric.buildActivity(PostImageActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("feed_image_tag"), image.getImageUrl());
        view.activity.onBackPressed();
        // Going back without any change gives RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(view.activity).getResultCode());
    }

    @Test public void refusedRequestsShowTheirMessageAndKeepTheScreen() throws Exception {
        PostDetailView view = open(0);
        view.commentText.setText("Kept when it fails");
        rule.server.feed.deleted.add(1L);  // the post went away meanwhile
        view.submitButton.performClick();
        LocalServerRule.await(() -> "Your comment could not be sent.".equals(snackbar(view)));
        // A failed send keeps the typed comment in the box.
        assertEquals("Kept when it fails", view.commentText.getText().toString());
        view.onRefresh();
        LocalServerRule.await(() -> "The post could not be refreshed.".equals(snackbar(view)));
        action(view, R.id.action_like);
        LocalServerRule.await(() -> "The hi-five could not be sent.".equals(snackbar(view)));
        action(view, R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalServerRule.await(() -> "The post could not be deleted.".equals(snackbar(view)));
        // Called directly with the post id, as the hide action would.
        view.hidePost(1);
        LocalServerRule.await(() -> "The post could not be hidden.".equals(snackbar(view)));
        view.updatePostText("New text");  // the edit dialog's send
        LocalServerRule.await(() -> "The post could not be updated.".equals(snackbar(view)));
        assertFalse(view.activity.isFinishing());

        // With the session ended, a refresh brings up the session-expired alert instead of a
        // snackbar.
        FeedViewTest.expireSession(rule.server);
        view.onRefresh();
        LocalServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    }
}
