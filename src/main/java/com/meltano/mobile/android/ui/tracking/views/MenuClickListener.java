/*
 * Adapts TextTrackingViewImpl to the support Toolbar's OnMenuItemClickListener. Each instance is
 * bound to one view, and create exposes only the interface type.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.support.v7.widget.Toolbar.OnMenuItemClickListener;
import android.view.MenuItem;

/**
 * Forwards menu item clicks to TextTrackingViewImpl.onMenuItemClick and returns its boolean
 * unchanged.
 */
final class MenuClickListener implements OnMenuItemClickListener {
  private final TextTrackingViewImpl view;

  private MenuClickListener(TextTrackingViewImpl view) {
    this.view = view;
  }

  @java.lang.Override
  public boolean onMenuItemClick(MenuItem item) {
    // Under the Toolbar listener contract, returning true tells the toolbar that the click was
    // handled.
    return view.onMenuItemClick(item);
  }

  public static OnMenuItemClickListener create(TextTrackingViewImpl view) {
    return new MenuClickListener(view);
  }
}
