/*
 * Binds CategoryViewImpl's five widget fields through the ButterKnife Finder: the list, the error
 * and loading views, the add button and the toolbar. unbind sets each field back to null.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class CategoryViewImpl$$ViewBinder<T extends com.meltano.mobile.android.ui.categories.views.CategoryViewImpl> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required and cast to the field's type, so a missing or mismatched view fails
    // the bind with the quoted field name.
    view = finder.findRequiredView(source, R.id.category_list, "field 'categoryList'");
    target.categoryList = finder.castView(view, R.id.category_list, "field 'categoryList'");
    view = finder.findRequiredView(source, R.id.category_error_view, "field 'errorView'");
    target.errorView = finder.castView(view, R.id.category_error_view, "field 'errorView'");
    view = finder.findRequiredView(source, R.id.category_loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.category_loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.add_category_fab, "field 'addButton'");
    target.addButton = finder.castView(view, R.id.add_category_fab, "field 'addButton'");
    view = finder.findRequiredView(source, R.id.category_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.category_toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields lets the bound views be released after unbinding.
    target.categoryList = null;
    target.errorView = null;
    target.loadingView = null;
    target.addButton = null;
    target.toolbar = null;
  }
}
