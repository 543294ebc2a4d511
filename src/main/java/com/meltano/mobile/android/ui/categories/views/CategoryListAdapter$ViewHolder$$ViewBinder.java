/*
 * Binds a list row holder's categoryLabel and goalLabel fields to the row's category_name and
 * goal_text_value views through the ButterKnife Finder. unbind clears both fields.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class CategoryListAdapter$ViewHolder$$ViewBinder<T extends com.meltano.mobile.android.ui.categories.views.CategoryListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view that cannot be cast to the field's type, fails the bind with the
    // quoted field name.
    view = finder.findRequiredView(source, R.id.category_name, "field 'categoryLabel'");
    target.categoryLabel = finder.castView(view, R.id.category_name, "field 'categoryLabel'");
    view = finder.findRequiredView(source, R.id.goal_text_value, "field 'goalLabel'");
    target.goalLabel = finder.castView(view, R.id.goal_text_value, "field 'goalLabel'");
  }

  @Override public void unbind(T target) {
    target.categoryLabel = null;
    target.goalLabel = null;
  }
}
