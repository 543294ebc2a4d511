package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;

/**
 * Routes clicks to onDayOfWeekClick; the private constructor leaves create() as the only way to get
 * one.
 */
final class DayOfWeekClickListener implements View.OnClickListener {
  private final TrackingViewImplementation view;

  private DayOfWeekClickListener(TrackingViewImplementation view) {
    this.view = view;
  }

  @java.lang.Override
  public void onClick(View v) {
    view.onDayOfWeekClick(v);
  }

  public static View.OnClickListener create(TrackingViewImplementation view) {
    return new DayOfWeekClickListener(view);
  }
}
