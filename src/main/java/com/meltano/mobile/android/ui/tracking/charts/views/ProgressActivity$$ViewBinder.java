/*
 * Binds and releases ProgressActivity's content field: bind finds the main_content view in the
 * source, failing if it is absent, and casts it into the field; unbind clears the field again.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class ProgressActivity$$ViewBinder<T extends ProgressActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_content, "field 'content'");
    target.content = finder.castView(view, R.id.main_content, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.content = null;
  }
}
