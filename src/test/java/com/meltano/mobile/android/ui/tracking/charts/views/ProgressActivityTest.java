/*
 * Robolectric tests open the progress charts from the tracking screen's toolbar and read the
 * charts they draw. The tracking screen comes from TrackingViewTest's helpers. chartsIntent()
 * returns the intent the charts menu item starts, and open() builds ProgressActivity with it.
 * chart() waits until loading ends with a chart of the expected kind and slot count. fling() sends
 * raw touch events to move between weeks. One test walks through intervals, categories and dates,
 * and the other swaps server routes to cause a failed load, an expired session, and a day that has
 * only yes/no fields.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meltano.bfit.R;
import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.tracking.views.TrackingViewTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ProgressActivityTest {
    @Rule public LocalServerRule rule = new LocalServerRule();

    /** Opens the charts from the tracking screen's toolbar; null when they do not open. */
    private static Intent chartsIntent() throws Exception {
        MainActivity activity = TrackingViewTest.tracking();
        TrackingViewTest.shown(activity, LocalDate.now());
        ((Toolbar) activity.findViewById(R.id.tracking_toolbar)).getMenu().performIdentifierAction(R.id.tracking_charts, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ProgressChartViewImplementation open(Intent intent) {
        // visible() attaches the activity's views to a window; the chart view is found as the
        // parent of the progress toolbar.
        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class, intent).setup().visible().get();
        return (ProgressChartViewImplementation) progress.findViewById(R.id.progress_toolbar).getParent();
    }

    /** The chart shown once loading ended with the given kind and number of slots. */
    private static <T extends Chart<?>> T chart(ProgressChartViewImplementation view, Class<T> kind, int slots) throws Exception {
        // Checking the slot count as well as the chart kind keeps the wait going while a chart of
        // the previous interval is still shown, for example 7 slots after switching to month.
        LocalServerRule.await(() -> view.progressView.getVisibility() == View.GONE
            && kind.isInstance(view.chartContentFrame.getChildAt(0))
            && ((Chart<?>) view.chartContentFrame.getChildAt(0)).getXValCount() == slots);
        return kind.cast(view.chartContentFrame.getChildAt(0));
    }

    private static List<String> lines(Chart<?> chart) {
        List<String> lines = new ArrayList<>();
        for (LimitLine line : chart.getAxisLeft().getLimitLines()) {
            // Builds entries such as "GOAL 10000" from each limit line's label and its rounded
            // value.
            lines.add(line.getLabel() + " " + Math.round(line.getLimit()));
        }
        return lines;
    }

    /** A swipe over the chart, as its gesture detector reads it. */
    private static void fling(Chart<?> chart, float fromX, float toX) {
        // Three events at 0, 50 and 100 ms on a fixed y of 100; fromX below toX is a swipe to the
        // right, for example 100 to 400 covers 300 px in 100 ms.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test public void chartsShowEachFieldPerIntervalAndMoveInTime() throws Exception {
        rule.signIn("1");
        LocalDate today = LocalDate.now();
        ProgressChartViewImplementation view = open(chartsIntent());
        BarChart week = chart(view, BarChart.class, 7);
        BarDataSet steps = week.getData().getDataSetByIndex(0);
        // Slot 5 holds 11600 steps, the total the tracking list shows for yesterday. The last slot
        // is today, with no steps, and is drawn in the highlight colour.
        assertEquals(11600f, steps.getEntries().get(5).getVal(), 0);
        assertEquals(0f, steps.getEntries().get(6).getVal(), 0);
        assertEquals(view.getResources().getColor(R.color.steps_bar_color), steps.getColor(5));
        assertEquals(view.getResources().getColor(R.color.highlighted_bar_color), steps.getColor(6));
        assertEquals(Arrays.asList("AVG 9533", "GOAL 10000"), lines(week));

        // A fling to the right shows the week before; to the left the next one, but never the future.
        fling(week, 100, 400);
        LocalServerRule.await(() -> view.presenter.getDate().toLocalDate().toString().equals(today.minusWeeks(1).toString()));
        fling(chart(view, BarChart.class, 7), 400, 100);
        LocalServerRule.await(() -> view.presenter.getDate().toLocalDate().toString().equals(today.toString()));
        fling(chart(view, BarChart.class, 7), 400, 100);
        // No await here: a swipe toward the future from the current week must leave the date where
        // it is, so the check runs at once.
        assertEquals(today.toString(), view.presenter.getDate().toLocalDate().toString());

        view.toolbar.getMenu().performIdentifierAction(R.id.month_item, 0);
        // The month chart has one slot per day from a month ago to today, 28 to 31 depending on
        // the length of the previous month.
        int days = (int) ChronoUnit.DAYS.between(today.minusMonths(1), today);
        chart(view, BarChart.class, days);
        // The selected interval's menu title gets a check mark, and the other loses it.
        assertEquals("\u2714 MONTH", view.toolbar.getMenu().findItem(R.id.month_item).getTitle().toString());
        assertEquals("WEEK", view.toolbar.getMenu().findItem(R.id.week_item).getTitle().toString());

        // Spinner entry 2 is a field charted as lines; its data set has two points in the month.
        view.categorySpinner.setSelection(2);
        LineChart weight = chart(view, LineChart.class, days);
        assertEquals(2, weight.getData().getDataSetByIndex(0).getEntries().size());

        // A second charts screen opens on the month interval, so the interval choice outlives the
        // activity that made it.
        ProgressChartViewImplementation again = open(chartsIntent());
        chart(again, BarChart.class, days);
        assertEquals("\u2714 MONTH", again.toolbar.getMenu().findItem(R.id.month_item).getTitle().toString());
    }

    @Test public void failedLoadRetriesOnTapExpiredSessionWarnsAndYesNoDaysOpenNoCharts() throws Exception {
        rule.signIn("1");
        Intent charts = chartsIntent();
        // The original handler is kept so the route can be restored after the failure.
        LocalServer.Handler index = rule.server.tracking::getProgressIndex;
        rule.server.route("GET", "/progress/index", call -> {
            JsonObject failed = new JsonObject();
            failed.add("error", LocalServer.error(500, "Progress failed", "The server is down."));
            return failed;
        });
        ProgressChartViewImplementation view = open(charts);
        LocalServerRule.await(() -> view.errorView.getVisibility() == View.VISIBLE);
        // The error text is the charts error string followed by the tap-to-retry string.
        assertEquals(view.getResources().getString(R.string.error_progress_charts) + view.getResources().getString(R.string.tap_to_retry),
            view.errorView.getText().toString());
        rule.server.route("GET", "/progress/index", index);
        view.errorView.performClick();
        chart(view, BarChart.class, 7);

        // The intent taken earlier is reused; with the session expired on the server, opening it
        // leads to the session-expired dialog.
        TrackingViewTest.expireSession(rule);
        open(charts);
        LocalServerRule.await(() -> view.getResources().getString(R.string.error_message_session_expired).equals(TrackingViewTest.latestDialog()));

        rule.signIn("1");
        LocalServer.Handler day = rule.server.tracking::getTrackingForDate;
        // Wraps the real day handler and keeps only fields of type Boolean, so the day offers
        // nothing to chart and the menu item starts no activity.
        rule.server.route("GET", "/tracking", call -> {
            JsonObject reply = day.handle(call);
            JsonArray yesNo = new JsonArray();
            for (JsonElement field : reply.getAsJsonArray("categories")) {
                if (field.getAsJsonObject().get("type").getAsString().equals("Boolean")) {
                    yesNo.add(field);
                }
            }
            reply.add("categories", yesNo);
            return reply;
        });
        assertNull(chartsIntent());
    }
}
