/*
 * Routes toolbar menu item clicks to the chart view's onIntervalSelected and returns its result,
 * which tells the toolbar whether the click was handled; create is the only way to build one.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import android.support.v7.widget.Toolbar.OnMenuItemClickListener;
import android.view.MenuItem;

final class ProgressChartMenuListener implements OnMenuItemClickListener {
    private final ProgressChartViewImplementation chartView;

    private ProgressChartMenuListener(ProgressChartViewImplementation chartView) {
        this.chartView = chartView;
    }

    public static OnMenuItemClickListener create(ProgressChartViewImplementation chartView) {
        return new ProgressChartMenuListener(chartView);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return this.chartView.onIntervalSelected(menuItem);
    }
}
