/*
 * Forwards list item clicks from an AdapterView to CategoryViewImpl.onCategoryClicked. All four
 * arguments (parent, clicked view, position and row id) are passed through unchanged, so the view
 * can look up the tapped category itself.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.view.View;
import android.widget.AdapterView;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
  private final CategoryViewImpl categoryView;

  private CategoryItemClickListener(CategoryViewImpl categoryView) {
    this.categoryView = categoryView;
  }

  public static AdapterView.OnItemClickListener create(CategoryViewImpl categoryView) {
    return new CategoryItemClickListener(categoryView);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    categoryView.onCategoryClicked(parent, view, position, id);
  }
}
