package com.meltano.mobile.android.ui.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    @Rule public LocalServerRule rule = new LocalServerRule();

    private MainActivity openList() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .putExtra("layout_id", R.layout.category_view)
            .putExtra("nav_drawer_item_ordinal", DrawerSection.CATEGORIES.ordinal());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The rows the list shows: name, then the goal line when it is visible. */
    private static List<String> rows(MainActivity activity) throws Exception {
        ListView list = (ListView) activity.findViewById(R.id.category_list);
        for (int k = 0; k < 20; k++) { LocalServerRule.await(() -> true); Thread.sleep(200);
          System.out.println("DBG list=" + list.getVisibility() + " err=" + activity.findViewById(R.id.category_error_view).getVisibility() + " load=" + activity.findViewById(R.id.category_loading_view).getVisibility() + " children=" + list.getChildCount() + " adapter=" + list.getAdapter() + " attached=" + list.isAttachedToWindow() + " h=" + list.getHeight() + " wv=" + list.getWindowVisibility() + " root=" + list.getRootView().getVisibility() + " " + list.getRootView().getClass()); }
        LocalServerRule.await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView goal = (TextView) list.getChildAt(i).findViewById(R.id.goal_text_value);
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.category_name)).getText()
                + (goal.getVisibility() == View.VISIBLE ? " / " + goal.getText() : ""));
        }
        return rows;
    }

    @Test public void listShowsTheUsersCategoriesWithGoalsAndOpensTheDrawer() throws Exception {
        rule.signIn("1");
        MainActivity activity = openList();

        assertEquals(List.of("Steps / Goal: 10000 steps", "Exercise / Goal: 30 minutes", "Weight", "Sleep (yes/no)"), rows(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_category_fab).getVisibility());

        ((Toolbar) activity.findViewById(R.id.category_toolbar)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }
}
