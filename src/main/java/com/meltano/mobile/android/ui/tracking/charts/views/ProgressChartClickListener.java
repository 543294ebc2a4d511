/*
 * Forwards taps on a view to the chart view's retryLoad, passing the tapped view along; instances
 * come only from create, because the constructor is private.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import android.view.View;

final class ProgressChartClickListener implements View.OnClickListener {
    private final ProgressChartViewImplementation chartView;

    private ProgressChartClickListener(ProgressChartViewImplementation chartView) {
        this.chartView = chartView;
    }

    public static View.OnClickListener create(ProgressChartViewImplementation chartView) {
        return new ProgressChartClickListener(chartView);
    }

    @Override
    public void onClick(View view) {
        this.chartView.retryLoad(view);
    }
}
