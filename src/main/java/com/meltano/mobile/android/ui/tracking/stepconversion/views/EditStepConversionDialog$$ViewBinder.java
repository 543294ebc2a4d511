/*
 * Binds the step conversion dialog's prompt, total and value field from the inflated view, and
 * clears them on unbind.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.meltano.bfit.R;

public class EditStepConversionDialog$$ViewBinder<T extends EditStepConversionDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent, and
        // castView converts the view to the target field's type.
        view = finder.findRequiredView(source, R.id.conversion_prompt, "field 'conversionPrompt'");
        target.conversionPrompt = finder.castView(view, R.id.conversion_prompt, "field 'conversionPrompt'");
        view = finder.findRequiredView(source, R.id.conversion_total, "field 'conversionTotal'");
        target.conversionTotal = finder.castView(view, R.id.conversion_total, "field 'conversionTotal'");
        view = finder.findRequiredView(source, R.id.conversion_value_text_field, "field 'conversionValueTextField'");
        target.conversionValueTextField = finder.castView(view, R.id.conversion_value_text_field, "field 'conversionValueTextField'");
    }

    @Override public void unbind(T target) {
        // Dropping these references lets the views be released once the dialog's view is gone.
        target.conversionPrompt = null;
        target.conversionTotal = null;
        target.conversionValueTextField = null;
    }
}
