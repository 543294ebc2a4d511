/*
 * Attaches the nine views of a StepConversionViewImplementation to its fields and detaches them
 * again. bind looks up each id in the source with findRequiredView and then casts the result to
 * the field's type. A missing id is reported with the quoted field description. unbind sets every
 * one of those fields back to null, so the target must not use those views after unbinding.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.view.View;

import com.meltano.bfit.R;

public class StepConversionViewImplementation$$ViewBinder<T extends StepConversionViewImplementation> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife.bind(this) in the view's onFinishInflate reaches this method with the view as both
   * target and source, so each id is searched among that view's inflated children.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view follows the same find-then-cast pattern. castView takes the id and description
    // too, so a view of the wrong type is reported against the field name.
    view = finder.findRequiredView(source, R.id.category_label, "field 'categoryLabel'");
    target.categoryLabel = finder.castView(view, R.id.category_label, "field 'categoryLabel'");
    view = finder.findRequiredView(source, R.id.tracking_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tracking_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.category_text_field, "field 'valueTextField'");
    target.valueTextField = finder.castView(view, R.id.category_text_field, "field 'valueTextField'");
    view = finder.findRequiredView(source, R.id.unit_label, "field 'unitLabel'");
    target.unitLabel = finder.castView(view, R.id.unit_label, "field 'unitLabel'");
    view = finder.findRequiredView(source, R.id.total_steps_number, "field 'totalStepsNumber'");
    target.totalStepsNumber = finder.castView(view, R.id.total_steps_number, "field 'totalStepsNumber'");
    view = finder.findRequiredView(source, R.id.total_steps_label, "field 'totalStepsLabel'");
    target.totalStepsLabel = finder.castView(view, R.id.total_steps_label, "field 'totalStepsLabel'");
    view = finder.findRequiredView(source, R.id.add_activity_spinner, "field 'addConversionSpinner'");
    target.addConversionSpinner = finder.castView(view, R.id.add_activity_spinner, "field 'addConversionSpinner'");
    view = finder.findRequiredView(source, R.id.step_conversion_list_view, "field 'conversionList'");
    target.conversionList = finder.castView(view, R.id.step_conversion_list_view, "field 'conversionList'");
    view = finder.findRequiredView(source, R.id.update_progress_bar, "field 'savingView'");
    target.savingView = finder.castView(view, R.id.update_progress_bar, "field 'savingView'");
  }

  /**
   * Reverses bind by nulling each field, with no view lookups.
   */
  @Override public void unbind(T target) {
    target.categoryLabel = null;
    target.toolbar = null;
    target.valueTextField = null;
    target.unitLabel = null;
    target.totalStepsNumber = null;
    target.totalStepsLabel = null;
    target.addConversionSpinner = null;
    target.conversionList = null;
    target.savingView = null;
  }
}
