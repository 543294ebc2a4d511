/*
 * Forwards retry clicks to TrackingViewImplementation.onRetryClick with the clicked view. The
 * private constructor leaves create as the only way to build one.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
  private final TrackingViewImplementation view;

  private RetryClickListener(TrackingViewImplementation view) {
    this.view = view;
  }

  @java.lang.Override
  public void onClick(View v) {
    view.onRetryClick(v);
  }

  public static View.OnClickListener create(TrackingViewImplementation view) {
    return new RetryClickListener(view);
  }
}
