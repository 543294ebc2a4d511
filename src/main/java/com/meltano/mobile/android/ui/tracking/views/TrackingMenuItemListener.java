/*
 * Passes toolbar menu item clicks to TrackingViewImplementation.onMenuItemClick. It returns that
 * method's result, which tells the toolbar whether the click was handled.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.support.v7.widget.Toolbar.OnMenuItemClickListener;
import android.view.MenuItem;

final class TrackingMenuItemListener implements OnMenuItemClickListener {
  private final TrackingViewImplementation view;

  private TrackingMenuItemListener(TrackingViewImplementation view) {
    this.view = view;
  }

  @java.lang.Override
  public boolean onMenuItemClick(MenuItem item) {
    return view.onMenuItemClick(item);
  }

  /**
   * Each call returns a new listener bound to the given view.
   */
  public static OnMenuItemClickListener create(TrackingViewImplementation view) {
    return new TrackingMenuItemListener(view);
  }
}
