/*
 * Connects a TextTrackingViewImpl to its layout. bind looks up five views by resource id in source
 * and casts each one into the matching field of the target. unbind sets the same five fields back
 * to null.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class TextTrackingViewImpl$$ViewBinder<T extends com.meltano.mobile.android.ui.tracking.views.TextTrackingViewImpl> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source and puts the quoted field name
    // into that error. castView then casts the view to the field's declared type, so a widget of
    // an unsuited class also fails here.
    view = finder.findRequiredView(source, R.id.category_label, "field 'categoryLabel'");
    target.categoryLabel = finder.castView(view, R.id.category_label, "field 'categoryLabel'");
    view = finder.findRequiredView(source, R.id.category_text_field, "field 'valueTextField'");
    target.valueTextField = finder.castView(view, R.id.category_text_field, "field 'valueTextField'");
    view = finder.findRequiredView(source, R.id.unit_label, "field 'unitLabel'");
    target.unitLabel = finder.castView(view, R.id.unit_label, "field 'unitLabel'");
    view = finder.findRequiredView(source, R.id.tracking_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tracking_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.update_progress_bar, "field 'savingView'");
    target.savingView = finder.castView(view, R.id.update_progress_bar, "field 'savingView'");
  }

  /**
   * After this runs, the target's view fields are null, so nothing may touch them until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.categoryLabel = null;
    target.valueTextField = null;
    target.unitLabel = null;
    target.toolbar = null;
    target.savingView = null;
  }
}
