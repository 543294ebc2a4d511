/*
 * On bind, sets LicensesActivity.content to the required view with id main_content, cast to the
 * field's type. On unbind, clears that field so the activity no longer holds the view.
 */
package com.meltano.mobile.android.ui.licenses;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class LicensesActivity$$ViewBinder<T extends LicensesActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_content, "field 'content'");
    target.content = finder.castView(view, R.id.main_content, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.content = null;
  }
}
