/*
 * Binds LicensesView's toolbar, title and list fields to the views with ids top_toolbar, top_title
 * and licenses_list. Each view is required and cast to its field's type, and all three fields are
 * nulled on unbind. LicensesView triggers the binding through ButterKnife.bind in onFinishInflate.
 */
package com.meltano.mobile.android.ui.licenses;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class LicensesView$$ViewBinder<T extends LicensesView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_toolbar, "field 'toolbar'");
    // Each lookup fails at bind time if its id is absent, instead of leaving a null field to be
    // hit later.
    target.toolbar = finder.castView(view, R.id.top_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.licenses_list, "field 'licensesView'");
    target.licensesView = finder.castView(view, R.id.licenses_list, "field 'licensesView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.title = null;
    target.licensesView = null;
  }
}
