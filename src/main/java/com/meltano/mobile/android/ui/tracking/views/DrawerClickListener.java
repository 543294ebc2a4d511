/*
 * Forwards clicks on the drawer control to TrackingViewImplementation.onDrawerClick with the
 * clicked view. The private constructor leaves create as the only way to build one.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;

final class DrawerClickListener implements View.OnClickListener {
  private final TrackingViewImplementation view;

  private DrawerClickListener(TrackingViewImplementation view) {
    this.view = view;
  }

  @java.lang.Override
  public void onClick(View v) {
    view.onDrawerClick(v);
  }

  public static View.OnClickListener create(TrackingViewImplementation view) {
    return new DrawerClickListener(view);
  }
}
