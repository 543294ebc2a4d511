/*
 * Adapts a View click into a call to AddCategoryViewImpl.onBackClicked, passing the clicked view
 * through unchanged. The constructor is private, so instances come only from the static create
 * factory.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.view.View;

final class AddCategoryClickListener implements View.OnClickListener {
  private final AddCategoryViewImpl addCategoryView;

  private AddCategoryClickListener(AddCategoryViewImpl addCategoryView) {
    this.addCategoryView = addCategoryView;
  }

  public static View.OnClickListener create(AddCategoryViewImpl addCategoryView) {
    return new AddCategoryClickListener(addCategoryView);
  }

  @Override
  public void onClick(View v) {
    addCategoryView.onBackClicked(v);
  }
}
