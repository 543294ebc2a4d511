package com.meltano.mobile.android.ui.tracking.charts.views;

import com.github.mikephil.charting.data.ChartData;

/**
 * View side of the progress chart: chart data, loading state and empty state.
 */
public interface ChartDataView {
    void setDateRange(int dr);
    void showChartData(ChartData data);
    void clearChart();
    void showLoading();
    void hideLoading();
    void showEmptyState();
    void hideEmptyState();
}
