/*
 * UI tests for the categories list on the main screen and the add and edit screens it opens, all
 * run for user "1" against the local server. openList builds MainActivity on the categories
 * section, and rows waits until the list has loaded and laid out before reading each row's text.
 * returnTo hides and shows the window so the screen reloads after a change. Saved changes are
 * checked against the server's own records through stored. expireSession ends the session on the
 * server to bring up the expired-session dialog. Window visibility is switched on for this class
 * only and restored afterwards.
 */
package com.meltano.mobile.android.ui.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.ShapeUpApp;
import com.meltano.mobile.android.network.services.CategoryService;
import com.meltano.mobile.android.ui.base.DrawerSection;
import com.meltano.mobile.android.ui.categories.views.AddCategoryActivity;
import com.meltano.mobile.android.ui.categories.views.EditCategoryActivity;
import com.meltano.mobile.android.ui.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    @Rule public LocalServerRule rule = new LocalServerRule();

    /**
     * On a device the window manager shows the window; the list loads when that happens. Other
     * classes run without it: their screens' endless progress spinners would never let a shown
     * window settle.
     */
    @BeforeClass public static void windowsShow() {
        // Must be set before any test in the class builds an activity, since it changes how
        // Robolectric treats the windows those activities attach.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
    }

    @AfterClass public static void windowsHidden() {
        // Cleared so that classes run later get Robolectric's default back.
        System.clearProperty("robolectric.areWindowsMarkedVisible");
    }

    private MainActivity openList() {
        // The two extras choose which layout MainActivity inflates and which drawer section is
        // selected.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .putExtra("layout_id", R.layout.category_view)
            .putExtra("nav_drawer_item_ordinal", DrawerSection.CATEGORIES.ordinal());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The rows the list shows: the name, then the goal line when it is visible. */
    private static List<String> rows(MainActivity activity) throws Exception {
        ListView list = (ListView) activity.findViewById(R.id.category_list);
        View loading = activity.findViewById(R.id.category_loading_view);
        // Waits for the loaded state: list shown, loading view gone, at least one child, and no
        // layout pending. Reading earlier could return an empty or stale list.
        LocalServerRule.await(() -> list.getVisibility() == View.VISIBLE && loading.getVisibility() == View.GONE
            && list.getChildCount() > 0 && !list.isLayoutRequested());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each position gets a fresh view from the adapter, so items beyond the visible
            // children are read as well.
            View row = list.getAdapter().getView(i, null, list);
            TextView goal = (TextView) row.findViewById(R.id.goal_text_value);
            // A category with a visible goal line gives, for example, "Steps / Goal: 10000 steps";
            // one with the goal line hidden gives just "Weight".
            rows.add(((TextView) row.findViewById(R.id.category_name)).getText()
                + (goal.getVisibility() == View.VISIBLE ? " / " + goal.getText() : ""));
        }
        return rows;
    }

    /** The user leaves the screen and comes back to it, as the window manager reports it. */
    private static void returnTo(Activity activity) throws Exception {
        // Hiding and then showing the app through the view root, with a settle after each step,
        // lets the screen's visibility-driven reload run.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(false);
        settle();
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        settle();
    }

    private static <T extends Activity> T open(Class<T> type, MainActivity from, int row) throws Exception {
        // A negative row means the add button; otherwise the row is used as both position and id
        // for the item click.
        if (row < 0) {
            from.findViewById(R.id.add_category_fab).performClick();
        } else {
            ListView list = (ListView) from.findViewById(R.id.category_list);
            list.performItemClick(list.getChildAt(row), row, row);
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails early if the tap started a different screen from the one the caller expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Fires the toolbar's save menu item as a tap would.
     */
    private static void save(Activity activity) {
        ((Toolbar) activity.findViewById(R.id.category_toolbar)).getMenu().performIdentifierAction(R.id.save_category, 0);
    }

    private static String dialogMessage() throws Exception {
        // Waits because the dialog appears only after the server's reply is handled.
        LocalServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static void settle() {
        // Advances the main looper by 400 ms so that posted and delayed UI work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** The user's categories on the server: "item|unit=goal". */
    private List<String> stored(String userId) {
        List<String> stored = new ArrayList<>();
        // Item 6, unit 9 and goal 5 give "6|9=5"; an empty goal gives, for example, "1|1=".
        rule.server.categories.userCategories(userId).forEach(c ->
            stored.add(c.get("item_id").getAsString() + "|" + c.get("unit_id").getAsString() + "=" + c.get("goal").getAsString()));
        return stored;
    }

    /** The server ends the session (a log out elsewhere). */
    private void expireSession() throws Exception {
        // Sends the app's current token, so the server ends this exact session.
        String token = ShapeUpApp.from(RuntimeEnvironment.getApplication()).getComponent().getDataManager().getToken();
        HttpURLConnection connection = (HttpURLConnection) new URL(rule.server.url() + "/logout").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", "OAuth oauth_token=\"" + token + "\"");
        connection.setDoOutput(true);
        // Closing the output stream sends an empty POST body; reading the input stream completes
        // the request.
        connection.getOutputStream().close();
        connection.getInputStream().close();
    }

    @Test public void listShowsTheUsersCategoriesWithGoalsAndOpensTheDrawer() throws Exception {
        rule.signIn("1");
        MainActivity activity = openList();

        // Four categories, and only the first two have a goal line.
        assertEquals(List.of("Steps / Goal: 10000 steps", "Exercise / Goal: 30 minutes", "Weight", "Sleep (yes/no)"), rows(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_category_fab).getVisibility());

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.category_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicks every ImageButton child of the toolbar, which includes its navigation button;
            // the drawer must be open afterwards.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle();
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Once every category is chosen there is nothing left to add.
        CategoryService service = ShapeUpApp.from(activity).getComponent().getCategoryService();
        // Adds four categories directly through the service, without the screen. Each pair is an
        // item and a unit with an empty goal.
        for (String[] ids : new String[][] {{"4", "6"}, {"5", "8"}, {"6", "9"}, {"6", "7"}}) {
            service.modifyCategory(ids[0], ids[1], "", "standard").toBlocking().first();
        }
        // The list picks up the new categories only after the window is hidden and shown again: 4
        // + 4 = 8 rows, and the add button is hidden.
        returnTo(activity);
        assertEquals(8, rows(activity).size());
        assertEquals(View.GONE, activity.findViewById(R.id.add_category_fab).getVisibility());
    }

    @Test public void listShowsAnExpiredSessionAndReloadsFromTheErrorView() throws Exception {
        rule.signIn("1");
        // The session is ended before the list opens, so its first load gets the expired reply.
        expireSession();
        MainActivity expired = openList();
        assertEquals(expired.getString(R.string.error_message_session_expired), dialogMessage());
        // Neither the list nor the loading view remains; only the dialog shows.
        assertEquals(View.GONE, expired.findViewById(R.id.category_list).getVisibility());
        assertEquals(View.GONE, expired.findViewById(R.id.category_loading_view).getVisibility());

        rule.signIn("1");
        int port = Integer.parseInt(rule.server.url().replaceAll(".*:", ""));
        rule.server.stop();
        MainActivity activity = openList();
        View error = activity.findViewById(R.id.category_error_view);
        LocalServerRule.await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.category_list).getVisibility());

        // A fresh server on the same port, followed by a new sign-in before the screen reloads.
        rule.server = new LocalServer(port).start();
        rule.signIn("1");
        returnTo(activity);
        // Clicking the error view retries the load; rows then waits until the four categories
        // appear.
        error.performClick();
        assertEquals(4, rows(activity).size());
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test public void addPicksACategoryThenAUnitAndSavesIt() throws Exception {
        rule.signIn("1");
        MainActivity main = openList();
        // Lets the list finish loading before the add screen opens on top of it.
        rows(main);
        AddCategoryActivity add = open(AddCategoryActivity.class, main, -1);
        Spinner category = (Spinner) add.findViewById(R.id.category_spinner);
        Spinner unit = (Spinner) add.findViewById(R.id.unit_spinner);
        View goalRow = add.findViewById(R.id.add_category_goal_row);

        // Choosing the third category makes the screen fetch that category's units; the wait is
        // for its two units.
        category.setSelection(2);
        LocalServerRule.await(() -> unit.getAdapter() != null && unit.getAdapter().getCount() == 2);
        assertEquals("Fruit & Vegetables", ((TextView) category.getSelectedView()).getText().toString());
        // Switching units toggles the goal row: hidden for "yes/no", shown for the first unit.
        unit.setSelection(1);
        settle();
        assertEquals("yes/no", ((TextView) unit.getSelectedView()).getText().toString());
        assertEquals(View.GONE, goalRow.getVisibility());
        unit.setSelection(0);
        settle();
        assertEquals(View.VISIBLE, goalRow.getVisibility());

        ((TextView) add.findViewById(R.id.goal_value)).setText("5");
        save(add);
        LocalServerRule.await(add::isFinishing);
        // The server now holds item 6, unit 9 with goal 5.
        assertTrue(stored("1").contains("6|9=5"));
        returnTo(main);
        assertTrue(rows(main).contains("Fruit & Vegetables (servings) / Goal: 5 servings"));
    }

    @Test public void addShowsServerErrorsAndExpiredSessions() throws Exception {
        rule.signIn("1");
        MainActivity main = openList();
        rows(main);
        AddCategoryActivity add = open(AddCategoryActivity.class, main, -1);
        settle();

        ((TextView) add.findViewById(R.id.goal_value)).setText("-5");
        save(add);
        assertEquals(add.getString(R.string.error_save_category_data), dialogMessage());
        assertFalse(add.isFinishing());
        assertEquals(4, stored("1").size());

        // Clears the old dialog, so dialogMessage waits for the next one instead of returning the
        // save error again.
        ShadowAlertDialog.reset();
        expireSession();
        ((TextView) add.findViewById(R.id.goal_value)).setText("5");
        save(add);
        assertEquals(add.getString(R.string.error_message_session_expired), dialogMessage());
        assertEquals(4, stored("1").size());
    }

    @Test public void editSavesTheGoalAndDeletesOnlyNonCoreCategories() throws Exception {
        rule.signIn("1");
        MainActivity main = openList();
        rows(main);

        // Row 0 is Steps; it cannot be deleted, so its delete button is hidden.
        EditCategoryActivity steps = open(EditCategoryActivity.class, main, 0);
        assertEquals("Edit Steps", ((TextView) steps.findViewById(R.id.edit_category_title)).getText().toString());
        assertEquals("steps", ((TextView) steps.findViewById(R.id.edit_goal_unit_label)).getText().toString());
        assertEquals(View.GONE, steps.findViewById(R.id.delete_category_button).getVisibility());
        TextView goal = (TextView) steps.findViewById(R.id.edit_goal_value);
        assertEquals("10000", goal.getText().toString());
        goal.setText("12000");
        save(steps);
        LocalServerRule.await(steps::isFinishing);
        // Steps is stored as item 3, unit 5, now with the new goal.
        assertTrue(stored("1").contains("3|5=12000"));
        returnTo(main);
        assertEquals("Steps / Goal: 12000 steps", rows(main).get(0));

        // Row 3 is the yes/no Sleep category: it has no goal field, and deleting it removes it on
        // the server.
        EditCategoryActivity sleep = open(EditCategoryActivity.class, main, 3);
        assertEquals(View.GONE, sleep.findViewById(R.id.edit_goal_linear_layout).getVisibility());
        sleep.findViewById(R.id.delete_category_button).performClick();
        LocalServerRule.await(sleep::isFinishing);
        // What remains on the server, in order: Steps with its new goal, Exercise, and Weight with
        // no goal.
        assertEquals(List.of("3|5=12000", "2|3=30", "1|1="), stored("1"));
        returnTo(main);
        assertEquals(3, rows(main).size());
    }
}
