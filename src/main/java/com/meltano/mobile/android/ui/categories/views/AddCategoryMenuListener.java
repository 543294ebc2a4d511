/*
 * Routes Toolbar menu item clicks to AddCategoryViewImpl.onMenuItemClicked and returns its boolean
 * unchanged, so that method alone decides whether the click counts as handled.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class AddCategoryMenuListener implements Toolbar.OnMenuItemClickListener {
  private final AddCategoryViewImpl addCategoryView;

  private AddCategoryMenuListener(AddCategoryViewImpl addCategoryView) {
    this.addCategoryView = addCategoryView;
  }

  public static Toolbar.OnMenuItemClickListener create(AddCategoryViewImpl addCategoryView) {
    return new AddCategoryMenuListener(addCategoryView);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // Returning true tells the Toolbar the click was consumed.
    return addCategoryView.onMenuItemClicked(item);
  }
}
