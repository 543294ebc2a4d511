package com.meltano.mobile.android.ui.tracking.charts.views;

import com.github.mikephil.charting.data.ChartData;

/**
 * View side of the progress chart: chart data, progress, errors and an expired session.
 */
public interface ChartDataView {
    void showError(int messageId);
    void showChartData(ChartData data);
    void onSessionExpired();
    void hideChart();
    void hideError();
    void showProgress();
    void hideProgress();
}
