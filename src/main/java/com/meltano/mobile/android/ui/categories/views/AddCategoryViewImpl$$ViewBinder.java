/*
 * Binds AddCategoryViewImpl's six widget fields to their views through the ButterKnife Finder: the
 * two spinners, the goal row and its value field, the toolbar and the progress bar. Each field
 * gets its view by id and is cast to the field's declared type. unbind sets all six back to null.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class AddCategoryViewImpl$$ViewBinder<T extends com.meltano.mobile.android.ui.categories.views.AddCategoryViewImpl> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a missing id fails the whole bind with the quoted field name, and
    // castView fails if the view does not match the field's type.
    view = finder.findRequiredView(source, R.id.category_spinner, "field 'categorySpinner'");
    target.categorySpinner = finder.castView(view, R.id.category_spinner, "field 'categorySpinner'");
    view = finder.findRequiredView(source, R.id.unit_spinner, "field 'unitSpinner'");
    target.unitSpinner = finder.castView(view, R.id.unit_spinner, "field 'unitSpinner'");
    view = finder.findRequiredView(source, R.id.add_category_goal_row, "field 'goalRow'");
    target.goalRow = finder.castView(view, R.id.add_category_goal_row, "field 'goalRow'");
    view = finder.findRequiredView(source, R.id.goal_value, "field 'goalValue'");
    target.goalValue = finder.castView(view, R.id.goal_value, "field 'goalValue'");
    view = finder.findRequiredView(source, R.id.category_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.category_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.update_progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.update_progress_bar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields lets the view objects be released once the target is unbound.
    target.categorySpinner = null;
    target.unitSpinner = null;
    target.goalRow = null;
    target.goalValue = null;
    target.toolbar = null;
    target.progressBar = null;
  }
}
