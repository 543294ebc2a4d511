/*
 * Finds the toolbar, title, view animator and text views by id in source, casts each one to its
 * field type and stores it on the target. Unbind nulls the same four fields. Every lookup is
 * required, so a layout missing any of these ids fails during bind with a message naming the
 * field.
 */
package com.meltano.mobile.android.ui.about;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class AboutView$$ViewBinder<T extends com.meltano.mobile.android.ui.about.AboutView> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.top_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.about_view_animator, "field 'viewAnimator'");
    target.viewAnimator = finder.castView(view, R.id.about_view_animator, "field 'viewAnimator'");
    view = finder.findRequiredView(source, R.id.about_text, "field 'content'");
    target.content = finder.castView(view, R.id.about_text, "field 'content'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.title = null;
    target.viewAnimator = null;
    target.content = null;
  }
}
