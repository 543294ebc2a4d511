/*
 * Click listener that hands each click and its view to CategoryViewImpl.onMenuButtonClicked. Build
 * it through the static create factory, since the constructor is private.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.view.View;

final class CategoryEditClickListener implements View.OnClickListener {
  private final CategoryViewImpl categoryView;

  private CategoryEditClickListener(CategoryViewImpl categoryView) {
    this.categoryView = categoryView;
  }

  public static View.OnClickListener create(CategoryViewImpl categoryView) {
    return new CategoryEditClickListener(categoryView);
  }

  @Override
  public void onClick(View v) {
    categoryView.onMenuButtonClicked(v);
  }
}
