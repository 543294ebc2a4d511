/*
 * Binds MainActivity's content container after the NavDrawerActivity binder has handled the
 * inherited views, and clears it again on unbind. The main_content view is looked up as required,
 * so a layout without it fails at bind time instead of leaving content null.
 */
package com.meltano.mobile.android.ui.main;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife.Finder;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ui.base.NavDrawerActivity$$ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> extends NavDrawerActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.main_content, "field 'content'");
    target.content = finder.castView(view, R.id.main_content, "field 'content'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Dropping the reference lets the view hierarchy be released after the activity unbinds.
    target.content = null;
  }
}
