package com.meltano.mobile.android.ui.settings;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife.Finder;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ui.base.NavDrawerActivity$$ViewBinder;
import com.meltano.mobile.android.ui.misc.CustomFontTextView;

/**
 * Binds the settings screen's toolbar and title views onto a SettingsActivity and clears them
 * again. The NavDrawerActivity binder handles the inherited fields before either step.
 */
public class SettingsActivity$$ViewBinder<T extends com.meltano.mobile.android.ui.settings.SettingsActivity> extends NavDrawerActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field name when the id is absent, so both ids must
    // exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.top_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.top_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbar = null;
    target.title = null;
  }
}
