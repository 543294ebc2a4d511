/*
 * ButterKnife binder that finds the main_content view in the source and stores it in the
 * activity's content field; unbind sets that field back to null.
 */
package com.meltano.mobile.android.ui.licenses.detail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class LicenseDetailActivity$$ViewBinder<T extends com.meltano.mobile.android.ui.licenses.detail.LicenseDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming "field 'content'" if the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.main_content, "field 'content'");
    target.content = finder.castView(view, R.id.main_content, "field 'content'");
  }

  @Override
  public void unbind(T target) {
    target.content = null;
  }
}
