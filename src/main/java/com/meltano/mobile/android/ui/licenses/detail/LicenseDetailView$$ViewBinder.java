/*
 * ButterKnife binder for LicenseDetailView. It looks up the toolbar and three text views by id
 * inside the source and stores each in the matching field; unbind clears all four fields.
 */
package com.meltano.mobile.android.ui.licenses.detail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class LicenseDetailView$$ViewBinder<T extends com.meltano.mobile.android.ui.licenses.detail.LicenseDetailView> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    // Each lookup fails with an error naming the field if the id is absent, so the inflated layout
    // must contain all four views.
    view = finder.findRequiredView(source, R.id.license_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.license_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.license_title, "field 'title'");
    target.title = finder.castView(view, R.id.license_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.site_url, "field 'siteUrl'");
    target.siteUrl = finder.castView(view, R.id.site_url, "field 'siteUrl'");
    view = finder.findRequiredView(source, R.id.license_url, "field 'licenseUrl'");
    target.licenseUrl = finder.castView(view, R.id.license_url, "field 'licenseUrl'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the view's references to its children; bind must run again before
    // they are used.
    target.toolbar = null;
    target.title = null;
    target.siteUrl = null;
    target.licenseUrl = null;
  }
}
