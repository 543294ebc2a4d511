/*
 * Forwards previous-day clicks to TrackingViewImplementation.onPreviousDayClick with the clicked
 * view. The private constructor leaves create as the only way to build one.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;

final class PreviousDayClickListener implements View.OnClickListener {
  private final TrackingViewImplementation view;

  private PreviousDayClickListener(TrackingViewImplementation view) {
    this.view = view;
  }

  @java.lang.Override
  public void onClick(View v) {
    view.onPreviousDayClick(v);
  }

  public static View.OnClickListener create(TrackingViewImplementation view) {
    return new PreviousDayClickListener(view);
  }
}
