package com.meltano.mobile.android.ui.tracking.charts.views;

import android.view.View;
import android.view.animation.Animation;

class ChartAnimationListener implements Animation.AnimationListener {
    final ProgressChartViewImplementation chartView;

    ChartAnimationListener(ProgressChartViewImplementation chartView) {
        this.chartView = chartView;
    }

    public void onAnimationStart(Animation animation) {
        // nothing to do
    }

    public void onAnimationEnd(Animation animation) {
        // When the animation ends, the frame leaves the layout instead of only turning invisible.
        this.chartView.chartContentFrame.setVisibility(View.GONE);
    }

    public void onAnimationRepeat(Animation animation) {
        // nothing to do
    }
}
