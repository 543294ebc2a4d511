/*
 * Passes toolbar menu item clicks to the boolean tracking view's onMenuItemClicked. It returns
 * that method's boolean, which tells the toolbar whether the click was handled.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.support.v7.widget.Toolbar.OnMenuItemClickListener;
import android.view.MenuItem;

final class BooleanTrackingMenuItemListener implements OnMenuItemClickListener {
  private final BooleanTrackingViewImpl view;

  private BooleanTrackingMenuItemListener(BooleanTrackingViewImpl view) {
    this.view = view;
  }

  @java.lang.Override
  public boolean onMenuItemClick(MenuItem item) {
    return view.onMenuItemClicked(item);
  }

  /**
   * Each call returns a new listener bound to the given view.
   */
  public static OnMenuItemClickListener create(BooleanTrackingViewImpl view) {
    return new BooleanTrackingMenuItemListener(view);
  }
}
