/*
 * Click listener that forwards every click, with its view, to CategoryViewImpl.onRetryClicked. The
 * private constructor leaves the static create method as the only way to build one.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.view.View;

final class CategoryBackClickListener implements View.OnClickListener {
  private final CategoryViewImpl categoryView;

  private CategoryBackClickListener(CategoryViewImpl categoryView) {
    this.categoryView = categoryView;
  }

  public static View.OnClickListener create(CategoryViewImpl categoryView) {
    return new CategoryBackClickListener(categoryView);
  }

  @Override
  public void onClick(View v) {
    categoryView.onRetryClicked(v);
  }
}
