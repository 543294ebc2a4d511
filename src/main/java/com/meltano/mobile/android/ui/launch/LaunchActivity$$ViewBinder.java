/*
 * Butter Knife binder that assigns the activity's content container from R.id.main_content and
 * nulls it on unbind; findRequiredView fails binding when that view is missing from the layout.
 */
package com.meltano.mobile.android.ui.launch;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class LaunchActivity$$ViewBinder<T extends LaunchActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_content, "field 'content'");
    target.content = finder.castView(view, R.id.main_content, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.content = null;
  }
}
