/*
 * Connects a tracking row holder to its cell layout: bind finds the label, unit and value views by
 * id in the source and casts each one into the holder's field, and unbind clears those three
 * fields.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class SimpleTrackingAdapter$ViewHolder$$ViewBinder<T extends SimpleTrackingAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with an error naming the quoted field.
    view = finder.findRequiredView(source, R.id.category_label, "field 'categoryLabel'");
    target.categoryLabel = finder.castView(view, R.id.category_label, "field 'categoryLabel'");
    view = finder.findRequiredView(source, R.id.unit_label, "field 'unitNameLabel'");
    target.unitNameLabel = finder.castView(view, R.id.unit_label, "field 'unitNameLabel'");
    view = finder.findRequiredView(source, R.id.category_text_field, "field 'categoryTextField'");
    target.categoryTextField = finder.castView(view, R.id.category_text_field, "field 'categoryTextField'");
  }

  @Override public void unbind(T target) {
    target.categoryLabel = null;
    target.unitNameLabel = null;
    target.categoryTextField = null;
  }
}
