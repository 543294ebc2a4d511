package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;

/**
 * Routes toolbar navigation clicks to TextTrackingViewImpl.onNavigationClick; create() is the only
 * way to get one.
 */
final class NavigationClickListener implements View.OnClickListener {
  private final TextTrackingViewImpl view;

  private NavigationClickListener(TextTrackingViewImpl view) {
    this.view = view;
  }

  @java.lang.Override
  public void onClick(View v) {
    view.onNavigationClick(v);
  }

  public static View.OnClickListener create(TextTrackingViewImpl view) {
    return new NavigationClickListener(view);
  }
}
