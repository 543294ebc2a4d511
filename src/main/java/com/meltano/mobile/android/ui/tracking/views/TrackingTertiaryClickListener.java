package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;

/**
 * Routes clicks to onDateClick; the private constructor leaves create() as the only way to get
 * one.
 */
final class TrackingTertiaryClickListener implements View.OnClickListener {
  private final TrackingViewImplementation view;

  private TrackingTertiaryClickListener(TrackingViewImplementation view) {
    this.view = view;
  }

  @java.lang.Override
  public void onClick(View v) {
    view.onDateClick(v);
  }

  public static View.OnClickListener create(TrackingViewImplementation view) {
    return new TrackingTertiaryClickListener(view);
  }
}
