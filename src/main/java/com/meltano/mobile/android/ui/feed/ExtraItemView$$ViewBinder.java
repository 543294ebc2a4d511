/*
 * Connects ExtraItemView's four annotated fields to the views in its layout, and nulls them again
 * on unbind.
 */
package com.meltano.mobile.android.ui.feed;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class ExtraItemView$$ViewBinder<T extends ExtraItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so each id here must exist in the inflated view; castView then checks the view's
    // type against the field.
    view = finder.findRequiredView(source, R.id.callout_image, "field 'calloutImage'");
    target.calloutImage = finder.castView(view, R.id.callout_image, "field 'calloutImage'");
    view = finder.findRequiredView(source, R.id.callout_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.callout_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.callout_info, "field 'informationView'");
    target.informationView = finder.castView(view, R.id.callout_info, "field 'informationView'");
    view = finder.findRequiredView(source, R.id.callout_date, "field 'dateView'");
    target.dateView = finder.castView(view, R.id.callout_date, "field 'dateView'");
  }

  /**
   * Only the field references are cleared; the views themselves stay in the layout.
   */
  @Override public void unbind(T target) {
    target.calloutImage = null;
    target.titleView = null;
    target.informationView = null;
    target.dateView = null;
  }
}
