/*
 * Binds the six views of a step conversion row to their holder fields from the row view, and
 * clears them all on unbind.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.meltano.bfit.R;

public class StepConversionAdapter$ViewHolder$$ViewBinder<T extends StepConversionAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with an error naming the quoted field when its id is missing from
    // the row layout. castView then converts to that field's declared type, such as RelativeLayout
    // for the cell background.
    view = finder.findRequiredView(source, R.id.step_conversion_entry, "field 'cellBackground'");
    target.cellBackground = finder.castView(view, R.id.step_conversion_entry, "field 'cellBackground'");
    view = finder.findRequiredView(source, R.id.category_label, "field 'activityLabel'");
    target.activityLabel = finder.castView(view, R.id.category_label, "field 'activityLabel'");
    view = finder.findRequiredView(source, R.id.unit_label, "field 'unitLabel'");
    target.unitLabel = finder.castView(view, R.id.unit_label, "field 'unitLabel'");
    view = finder.findRequiredView(source, R.id.converted_steps_number, "field 'stepsLabel'");
    target.stepsLabel = finder.castView(view, R.id.converted_steps_number, "field 'stepsLabel'");
    view = finder.findRequiredView(source, R.id.converted_steps_label, "field 'convertedStepsLabel'");
    target.convertedStepsLabel = finder.castView(view, R.id.converted_steps_label, "field 'convertedStepsLabel'");
    // The editable field is bound as a TextView, matching the holder's declared type.
    view = finder.findRequiredView(source, R.id.category_text_field, "field 'editText'");
    target.editText = finder.castView(view, R.id.category_text_field, "field 'editText'");
  }

  @Override public void unbind(T target) {
    // Clearing every reference lets the row views be released along with the holder.
    target.cellBackground = null;
    target.activityLabel = null;
    target.unitLabel = null;
    target.stepsLabel = null;
    target.convertedStepsLabel = null;
    target.editText = null;
  }
}
