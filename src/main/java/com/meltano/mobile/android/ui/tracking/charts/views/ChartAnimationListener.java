package com.meltano.mobile.android.ui.tracking.charts.views;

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
        // 8 is View.GONE. When the animation ends, the frame leaves the layout instead of only
        // turning invisible.
        this.chartView.chartContentFrame.setVisibility(8);
    }

    public void onAnimationRepeat(Animation animation) {
        // nothing to do
    }
}
