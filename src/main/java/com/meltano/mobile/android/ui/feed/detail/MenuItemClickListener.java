/*
 * Adapts the toolbar's menu click callback to the view's onMenuItemClick.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.support.v7.widget.Toolbar.OnMenuItemClickListener;
import android.view.MenuItem;

final class MenuItemClickListener implements OnMenuItemClickListener {

  private final PostDetailView view;

  private MenuItemClickListener(PostDetailView view) {
    this.view = view;
  }

  public static OnMenuItemClickListener create(PostDetailView view) {
    return new MenuItemClickListener(view);
  }

  @Override public boolean onMenuItemClick(MenuItem menuItem) {
    // The view's boolean result is returned to the toolbar, which uses it to tell whether the
    // click was handled.
    return view.onMenuItemClick(menuItem);
  }
}
