/*
 * Connects a boolean tracking view to its layout: bind looks up each required child by resource id
 * in the source and casts it to the type of the target field, and unbind nulls the same five
 * fields so the target no longer holds its views.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class BooleanTrackingViewImpl$$ViewBinder<T extends BooleanTrackingViewImpl> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the quoted field name goes into that
    // error message.
    view = finder.findRequiredView(source, R.id.category_label, "field 'categoryLabel'");
    target.categoryLabel = finder.castView(view, R.id.category_label, "field 'categoryLabel'");
    view = finder.findRequiredView(source, R.id.yes_option, "field 'yesOption'");
    target.yesOption = finder.castView(view, R.id.yes_option, "field 'yesOption'");
    view = finder.findRequiredView(source, R.id.no_option, "field 'noOption'");
    target.noOption = finder.castView(view, R.id.no_option, "field 'noOption'");
    view = finder.findRequiredView(source, R.id.tracking_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tracking_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.update_progress_bar, "field 'savingView'");
    target.savingView = finder.castView(view, R.id.update_progress_bar, "field 'savingView'");
  }

  @Override public void unbind(T target) {
    target.categoryLabel = null;
    target.yesOption = null;
    target.noOption = null;
    target.toolbar = null;
    target.savingView = null;
  }
}
