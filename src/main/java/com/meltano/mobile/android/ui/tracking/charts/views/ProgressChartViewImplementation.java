/*
 * A LinearLayout that shows progress for a chosen tracking field over a week, month or year,
 * drawing either a line or a bar chart. Each constructor injects the presenter and activity from
 * the ProgressComponent found through the context. onFinishInflate then binds the child views,
 * wires the spinner, the error retry and the toolbar interval menu, restores the last interval
 * from preferences and starts the first load. The presenter reports back through the ChartDataView
 * methods. Fling gestures on the chart step the date one interval, and the style methods configure
 * axes and average or goal lines from presenter.getProgressData().
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ValueFormatter;
import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.data.models.track.progress.DateRange;
import com.meltano.mobile.android.ui.tracking.charts.presenter.ProgressPresenter;
import com.meltano.mobile.android.util.AnalyticsTracker;
import com.meltano.mobile.android.util.NumberFormatter;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import javax.inject.Inject;

/**
 * Serves as the chart's gesture listener for swipes, as the left axis's label formatter and as the
 * presenter's view callback.
 */
public class ProgressChartViewImplementation extends LinearLayout implements OnChartGestureListener, ValueFormatter, ChartDataView {

    /**
     * Null until ButterKnife.bind in onFinishInflate, so no method that touches them may run
     * before inflation finishes.
     */
    @Bind(R.id.chart_category_spinner) Spinner categorySpinner;
    @Bind(R.id.chart_error_view)  TextView errorView;
    @Bind(R.id.chart_loading_view) ProgressBar progressView ;
    @Bind(R.id.chart_content) FrameLayout chartContentFrame;
    @Bind(R.id.progress_toolbar) Toolbar toolbar;

    /**
     * Both are set by injectChartView in the constructors, so they are available before
     * onFinishInflate.
     */
    @Inject ProgressPresenter presenter;
    @Inject ProgressActivity activity;

    /**
     * Replaced with a freshly created LineChart or BarChart on every showChartData call.
     */
    private Chart chart;
    /**
     * Looked up from the toolbar menu in onFinishInflate. showProgress, hideProgress and
     * onIntervalSelected use them without null checks.
     */
    private MenuItem weekItem, monthItem, yearItem;
    /**
     * WEEK is only the value before onFinishInflate overwrites it from the saved preference.
     */
    private DateRange dateRange = DateRange.WEEK;
    private Preferences preferences;

    public ProgressChartViewImplementation(Context context) {
        super(context);
        // The injector from the context must be a ProgressComponent, or this cast throws
        // ClassCastException. The same component supplies preferences.
        ProgressComponent progressComponent = (ProgressComponent) InjectorUtils.getInjector(getContext());
        progressComponent.injectChartView(this);
        this.preferences = progressComponent.getPreferences();
    }

    public ProgressChartViewImplementation(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressComponent progressComponent = (ProgressComponent) InjectorUtils.getInjector(getContext());
        progressComponent.injectChartView(this);
        this.preferences = progressComponent.getPreferences();

    }

    public ProgressChartViewImplementation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ProgressComponent progressComponent = (ProgressComponent) InjectorUtils.getInjector(getContext());
        progressComponent.injectChartView(this);
        this.preferences = progressComponent.getPreferences();

    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because every following step uses the bound views.
        ButterKnife.bind(this);
        // Registers this view with the presenter before any load, so load results can be delivered
        // here.
        presenter.setValue(this);
        // The adapter items come from presenter.getFields(). The dropdown layout is set through a
        // cast back to TrackingFieldSpinnerAdapter.
        categorySpinner.setAdapter(new TrackingFieldSpinnerAdapter(activity, R.layout.shapeup_spinner_item,
                presenter.getFields()));
        ((TrackingFieldSpinnerAdapter) categorySpinner.getAdapter()).setDropDownViewResource(R.layout.shapeup_spinner_dropdown);
        categorySpinner.setOnItemSelectedListener(new CategorySpinnerListener(this));
        // Tapping the error text repeats the presenter's last request through retryLoad.
        errorView.setOnClickListener(this::retryLoad);

        toolbar.inflateMenu(R.menu.progress_charts);
        weekItem = toolbar.getMenu().findItem(R.id.week_item);
        monthItem = toolbar.getMenu().findItem(R.id.month_item);
        yearItem = toolbar.getMenu().findItem(R.id.year_item);

        // DateRange.valueOf throws IllegalArgumentException if the stored text is not a constant
        // name. The text saved by onIntervalSelected comes from toString().
        dateRange = DateRange.valueOf(preferences.getString("LAST_INTERVAL", DateRange.WEEK.toString()));

        // Puts a check-mark prefix on the title of the current interval and plain titles on the
        // other two. The default branch covers WEEK.
        switch(dateRange) {
            default:
                weekItem.setTitle("\u2714 " + dateRange.toString());
                monthItem.setTitle(DateRange.MONTH.toString());
                yearItem.setTitle(DateRange.YEAR.toString());
                break;
            case MONTH:
                monthItem.setTitle("\u2714 " + dateRange.toString());
                weekItem.setTitle(DateRange.WEEK.toString());
                yearItem.setTitle(DateRange.YEAR.toString());
                break;
            case YEAR:
                yearItem.setTitle("\u2714 " + dateRange.toString());
                weekItem.setTitle(DateRange.WEEK.toString());
                monthItem.setTitle(DateRange.MONTH.toString());
                break;
        }

        toolbar.setOnMenuItemClickListener(this::onIntervalSelected);

        // The first load uses the first field's item and unit IDs, so getFields() must not be
        // empty. A null date is passed, as in loadChart and reloadChart.
        presenter.load(null, dateRange, presenter.getFields().get(0).getItemId(), presenter.getFields().get(0).getUnitId());
        AnalyticsTracker.trackScreenView("Progress Charts");
    }

    void retryLoad(View view) {
        // Reuses the IDs and date the presenter holds from its last request, keeping the current
        // dateRange.
        long itemId = presenter.getItemId();
        long unitId = presenter.getUnitId();
        presenter.load(presenter.getDate(), dateRange, itemId, unitId);
    }

    /**
     * Any item that is neither week_item nor month_item is treated as the year item. Returns true
     * so the toolbar treats the click as handled.
     */
    boolean onIntervalSelected(MenuItem item) {
        if (item.getItemId() == R.id.week_item) {
            AnalyticsTracker.trackEvent("ui_action", "button_press", "Week Interval Button");
            dateRange = DateRange.WEEK;
        } else if(item.getItemId() == R.id.month_item) {
            AnalyticsTracker.trackEvent("ui_action", "button_press", "Month Interval Button");
            dateRange = DateRange.MONTH;
        } else {
            AnalyticsTracker.trackEvent("ui_action", "button_press", "Year Interval Button");
            dateRange = DateRange.YEAR;
        }
        // All three titles are reset before the chosen one gets its check mark, so exactly one
        // item is marked.
        weekItem.setTitle(DateRange.WEEK.toString());
        monthItem.setTitle(DateRange.MONTH.toString());
        yearItem.setTitle(DateRange.YEAR.toString());
        item.setTitle("\u2714 " + dateRange.toString());
        // Saved so the next onFinishInflate restores this interval. The reload that follows keeps
        // the current field.
        preferences.putString("LAST_INTERVAL", dateRange.toString());
        reloadChart();
        return true;
    }

    @Override
    public void onDetachedFromWindow()   {
        // Clears the presenter before the view detaches.
        presenter.clear();
        super.onDetachedFromWindow();
    }

    public void showNextInterval() {
        navigateInterval(1);
    }

    public void showPreviousInterval() {
        navigateInterval(-1);
    }

    public void loadChart(long itemId, long unitId) {
        // Loads with explicit IDs, for example from the category spinner, leaving the date null.
        presenter.load(null, dateRange, itemId, unitId);
    }

    public void reloadChart() {
        // Unlike loadChart, takes the item and unit IDs from the data currently held by the
        // presenter.
        int itemId = presenter.getProgressData().getItemId();
        int unitId = presenter.getProgressData().getUnitId();
        presenter.load(null, dateRange, itemId, unitId);
    }

    @Override
    public void showChartData(ChartData chartData) {
        chartContentFrame.setVisibility(View.VISIBLE);
        // The content frame is made visible and faded in before the new chart is placed inside it.
        Animation contentAnimation = AnimationUtils.loadAnimation(activity, R.anim.abc_fade_in);
        chartContentFrame.startAnimation(contentAnimation);

        // LineData gets a LineChart. Every other ChartData gets a BarChart, and styleBarChart
        // casts it to BarData.
        if(chartData instanceof LineData) {
            chart = new LineChart(getContext());
            // Removing all views first keeps exactly one chart in the frame after repeated loads.
            chartContentFrame.removeAllViews();
            chartContentFrame.addView(chart);
            chart.setData(chartData);
            styleLineChart(chartData);
        } else {
            chart = new BarChart(getContext());
            chartContentFrame.removeAllViews();
            chartContentFrame.addView(chart);
            chart.setData(chartData);
            styleBarChart(chartData);
        }
        // Animates both axes over 1000 ms each.
        chart.animateXY(1000, 1000);
    }

    @Override
    public void hideChart() {

        Animation animation = AnimationUtils.loadAnimation(activity,
                R.anim.abc_fade_out);
        // Fades the content frame out and hands this view to ChartAnimationListener for the
        // animation callbacks.
        animation.setAnimationListener(new ChartAnimationListener(this));
        chartContentFrame.startAnimation(animation);
    }

    @Override
    public void showError(int stringId) {
        // The retry hint is appended after the message text, so each call starts from fresh text
        // set here.
        errorView.setText(stringId);
        showRetryHint(errorView);
    }

    private void showRetryHint(TextView errorView) {
        errorView.setVisibility(View.VISIBLE);
        errorView.append(getResources().getString(R.string.tap_to_retry));
    }

    @Override
    public void onSessionExpired() {
        activity.showSessionExpiredDialog();
    }

    @Override
    public void hideError() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        // Interval items stay disabled while a load runs, so the range cannot change mid-request.
        // hideProgress re-enables them.
        weekItem.setEnabled(false);
        monthItem.setEnabled(false);
        yearItem.setEnabled(false);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        weekItem.setEnabled(true);
        monthItem.setEnabled(true);
        yearItem.setEnabled(true);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A horizontal swipe needs more than 120 px of travel and a speed above 200. For example,
        // e1.x=500 and e2.x=300 with velocityX=-800 moves right to left and shows the next
        // interval. The mirrored swipe shows the previous one.
        if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
            AnalyticsTracker.trackEvent("ui_action", "swipe_to_navigate", "Next Chart Interval Swipe");
            showNextInterval();
        } else if(e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {
            AnalyticsTracker.trackEvent("ui_action", "swipe_to_navigate", "Previous Chart Interval Swipe");
            showPreviousInterval();
        }
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    /**
     * Styles the first data set of the line chart. The average and goal lines and their values
     * come from presenter.getProgressData().
     */
    private void styleLineChart(ChartData chartData) {
        chart.setDescription("");
        chart.getLegend().setEnabled(false);

        LineChart lineChart = (LineChart) chart;
        LineDataSet lineDataSet = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(0);
        lineDataSet.setLineWidth(3);
        lineDataSet.setCircleSize(10);
        lineDataSet.setCircleColor(getResources().getColor(R.color.plot_line_color));
        lineDataSet.setCircleColorHole(getResources().getColor(R.color.plot_point_color));
        lineDataSet.setColor(getResources().getColor(R.color.plot_line_color));
        lineDataSet.setFillColor(getResources().getColor(R.color.plot_line_color));
        lineDataSet.setDrawFilled(true);
        lineDataSet.setDrawValues(false);

        lineChart.setDrawGridBackground(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = lineChart.getAxisLeft();
        // Left-axis labels go through getFormattedValue.
        leftAxis.setValueFormatter(this);

        if(presenter.getProgressData().isHasAverage()) {
            LimitLine averageLine = new LimitLine((float) presenter.getProgressData().getAverageValue());
            averageLine.setLineColor(getResources().getColor(R.color.average_line_color));
            averageLine.setLineWidth(3);
            averageLine.setLabel("AVG");
            averageLine.setTextColor(getResources().getColor(R.color.average_line_color));
            averageLine.setTextSize(20);
            // The average label is placed on the left. The goal label keeps its default position.
            averageLine.setLabelPosition(LimitLine.LimitLabelPosition.POS_LEFT);
            leftAxis.addLimitLine(averageLine);
        }
        if(presenter.getProgressData().isHasGoal()) {
            LimitLine goalLine = new LimitLine((float) presenter.getProgressData().getGoalValue());
            goalLine.setLineColor(getResources().getColor(R.color.goal_line_color));
            goalLine.setLineWidth(3);
            goalLine.setLabel("GOAL");
            goalLine.setTextColor(getResources().getColor(R.color.goal_line_color));
            goalLine.setTextSize(20);
            leftAxis.addLimitLine(goalLine);
            // The axis is stretched 10% beyond whichever of goal or data extends further. For
            // example, goal 100 with data from 80 to 120 gives a minimum of min(90, 72) = 72 and a
            // maximum of max(110, 132) = 132.
            leftAxis.setAxisMinValue(Math.min(goalLine.getLimit() * .9f, chartData.getYMin() * .9f));
            leftAxis.setAxisMaxValue(Math.max(goalLine.getLimit() * 1.1f, chartData.getYMax() * 1.1f));
        }
        leftAxis.setDrawLimitLinesBehindData(true);
        // The axis need not include zero, so it can start near the data, for example at 72 above.
        leftAxis.setStartAtZero(false);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        // Drag, zoom and highlight are turned off. The gesture listener registered below still
        // receives flings for interval navigation.
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setHighlightEnabled(false);
        lineChart.setHighlightIndicatorEnabled(false);

        lineChart.setOnChartGestureListener(this);
    }

    /**
     * Here chartData must be BarData, because the first data set is cast to BarDataSet.
     */
    private void styleBarChart(ChartData chartData) {
        chart.setDescription("");
        chart.getLegend().setEnabled(false);

        BarChart barChart = (BarChart) chart;
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        BarDataSet barDataSet = (BarDataSet) ((BarData) chartData).getDataSetByIndex(0);

        int fieldId = presenter.getProgressData().getItemId();
        int unitId = presenter.getProgressData().getUnitId();
        // Item/unit pair (2, 3) gets exercise_bar_color, pair (3, 5) gets steps_bar_color and
        // every other pair gets misc_bar_color.
        if(fieldId == 2 && unitId == 3) {
            barDataSet.setColor(getResources().getColor(R.color.exercise_bar_color));
        } else if(fieldId == 3 && unitId == 5) {
            barDataSet.setColor(getResources().getColor(R.color.steps_bar_color));
        } else {
            barDataSet.setColor(getResources().getColor(R.color.misc_bar_color));
        }

        // When the presenter's date is today, every bar keeps the base color except the last,
        // which is highlighted. With 7 x values, indices 0 to 5 get the base color and index 6
        // gets highlighted_bar_color.
        if(presenter.getDate().toLocalDate().equals(new LocalDate())) {
            int[] dataSetColors = new int[barChart.getXValCount()];
            for(int i = 0; i < dataSetColors.length - 1; ++i) {
                dataSetColors[i] = barDataSet.getColor();
            }
            dataSetColors[dataSetColors.length - 1] = getResources().getColor(R.color.highlighted_bar_color);
            barDataSet.setColors(dataSetColors);
        }

        barDataSet.setDrawValues(false);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setValueFormatter(this);


        if(presenter.getProgressData().isHasAverage()) {
            LimitLine averageLine = new LimitLine((float) presenter.getProgressData().getAverageValue());
            averageLine.setLineColor(getResources().getColor(R.color.average_line_color));
            averageLine.setLineWidth(3);
            averageLine.setLabel("AVG");
            averageLine.setTextColor(getResources().getColor(R.color.average_line_color));
            averageLine.setTextSize(20);
            averageLine.setLabelPosition(LimitLine.LimitLabelPosition.POS_LEFT);
            leftAxis.addLimitLine(averageLine);
        }
        if(presenter.getProgressData().isHasGoal()) {
            LimitLine goalLine = new LimitLine((float) presenter.getProgressData().getGoalValue());
            goalLine.setLineColor(getResources().getColor(R.color.goal_line_color));
            goalLine.setLineWidth(3);
            goalLine.setLabel("GOAL");
            goalLine.setTextColor(getResources().getColor(R.color.goal_line_color));
            goalLine.setTextSize(20);
            leftAxis.addLimitLine(goalLine);
            // Only the maximum is adjusted, to 10% above the larger of goal and data max. With a
            // goal of 0 and all bars at 0 the default maximum is kept.
            if(goalLine.getLimit() > 0 || chartData.getYMax() > 0) {
                leftAxis.setAxisMaxValue(Math.max(goalLine.getLimit() * 1.1f, chartData.getYMax() * 1.1f));
            }
        }

        // The right axis is hidden, so values appear only on the formatted left axis.
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setHighlightEnabled(false);
        barChart.setHighlightIndicatorEnabled(false);

        barChart.setOnChartGestureListener(this);
    }

    /**
     * Positive amounts move forward and negative ones back. The step unit follows dateRange, and
     * the default branch covers WEEK. If isAfterNow() holds for the resulting date, nothing is loaded.
     */
    private void navigateInterval(int amount) {
        DateTime intervalDate = new DateTime();

        switch(dateRange) {
            // The step always starts from the presenter's current date, not from now.
            default: intervalDate = presenter.getDate().plusWeeks(amount);
                break;
            case MONTH: intervalDate = presenter.getDate().plusMonths(amount);
                break;
            case YEAR: intervalDate = presenter.getDate().plusYears(amount);
                break;
        }

        // For example, when the current date is today and the range is WEEK, plusWeeks(1) lands in
        // the future, so swiping forward from the latest interval loads nothing.
        if(intervalDate.isAfterNow()) return;

        // Keeps the field of the data already shown and changes only the date.
        int itemId = presenter.getProgressData().getItemId();
        int unitId = presenter.getProgressData().getUnitId();
        presenter.load(intervalDate, dateRange, itemId, unitId);
    }

    @Override
    public String getFormattedValue(float value) {
        // Formats left-axis values as whole numbers through NumberFormatter.formatWhole.
        return NumberFormatter.formatWhole(value);
    }

}
