/*
 * Click listener that forwards each click and its view to CategoryViewImpl.onAddClicked. The
 * constructor is private, so instances come only from the static create factory.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.view.View;

final class CategoryDeleteClickListener implements View.OnClickListener {
  private final CategoryViewImpl categoryView;

  private CategoryDeleteClickListener(CategoryViewImpl categoryView) {
    this.categoryView = categoryView;
  }

  public static View.OnClickListener create(CategoryViewImpl categoryView) {
    return new CategoryDeleteClickListener(categoryView);
  }

  @Override
  public void onClick(View v) {
    categoryView.onAddClicked(v);
  }
}
