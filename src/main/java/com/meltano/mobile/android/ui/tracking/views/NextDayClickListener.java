/*
 * Forwards next-day clicks to TrackingViewImplementation.onNextDayClick with the clicked view. The
 * private constructor leaves create as the only way to build one.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;

final class NextDayClickListener implements View.OnClickListener {
  private final TrackingViewImplementation view;

  private NextDayClickListener(TrackingViewImplementation view) {
    this.view = view;
  }

  @java.lang.Override
  public void onClick(View v) {
    view.onNextDayClick(v);
  }

  public static View.OnClickListener create(TrackingViewImplementation view) {
    return new NextDayClickListener(view);
  }
}
