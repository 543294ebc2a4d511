/*
 * Finds the view with id main_content in source and stores it as the activity's content field, and
 * nulls that field on unbind. The lookup is required, so a layout without that id fails during
 * bind with an error naming the field.
 */
package com.meltano.mobile.android.ui.about;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class AboutActivity$$ViewBinder<T extends com.meltano.mobile.android.ui.about.AboutActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_content, "field 'content'");
    target.content = finder.castView(view, R.id.main_content, "field 'content'");
  }

  @Override
  public void unbind(T target) {
    target.content = null;
  }
}
