/*
 * Forwards month-day clicks to TrackingViewImplementation.onMonthDayClick with the clicked view.
 * The private constructor leaves create as the only way to build one.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;

final class MonthDayClickListener implements View.OnClickListener {
  private final TrackingViewImplementation view;

  private MonthDayClickListener(TrackingViewImplementation view) {
    this.view = view;
  }

  @java.lang.Override
  public void onClick(View v) {
    view.onMonthDayClick(v);
  }

  public static View.OnClickListener create(TrackingViewImplementation view) {
    return new MonthDayClickListener(view);
  }
}
