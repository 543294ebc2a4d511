/*
 * Binds EditCategoryViewImpl's view fields. bind looks up seven views by resource id in the source
 * and assigns each one, cast to its field's type, and unbind sets the same seven fields back to
 * null. findRequiredView fails when an id is missing, so every one of these ids must exist in the
 * inflated layout.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class EditCategoryViewImpl$$ViewBinder<T extends EditCategoryViewImpl> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field names only feed error messages, for a missing view or a view of the wrong
   * type. The bound on T lets the binder write the target's package-visible fields directly.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_goal_linear_layout, "field 'goalSection'");
    target.goalSection = finder.castView(view, R.id.edit_goal_linear_layout, "field 'goalSection'");
    view = finder.findRequiredView(source, R.id.edit_goal_value, "field 'categoryValue'");
    target.categoryValue = finder.castView(view, R.id.edit_goal_value, "field 'categoryValue'");
    view = finder.findRequiredView(source, R.id.edit_goal_unit_label, "field 'unitLabel'");
    target.unitLabel = finder.castView(view, R.id.edit_goal_unit_label, "field 'unitLabel'");
    view = finder.findRequiredView(source, R.id.delete_category_button, "field 'deleteCategoryButton'");
    target.deleteCategoryButton = finder.castView(view, R.id.delete_category_button, "field 'deleteCategoryButton'");
    view = finder.findRequiredView(source, R.id.category_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.category_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edit_category_title, "field 'title'");
    target.title = finder.castView(view, R.id.edit_category_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.update_progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.update_progress_bar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.goalSection = null;
    target.categoryValue = null;
    target.unitLabel = null;
    target.deleteCategoryButton = null;
    target.toolbar = null;
    target.title = null;
    target.progressBar = null;
  }
}
