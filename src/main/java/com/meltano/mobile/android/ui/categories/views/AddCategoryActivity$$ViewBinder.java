/*
 * Binds AddCategoryActivity's mainContent field to the main_content view through the supplied
 * ButterKnife Finder. unbind sets the field back to null so the activity stops holding the view.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class AddCategoryActivity$$ViewBinder<T extends com.meltano.mobile.android.ui.categories.views.AddCategoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the source has no main_content
    // view.
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
  }

  @Override public void unbind(T target) {
    target.mainContent = null;
  }
}
