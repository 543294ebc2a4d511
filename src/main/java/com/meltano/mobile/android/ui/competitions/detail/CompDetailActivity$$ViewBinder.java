/*
 * Binds the activity's content field to the view with id main_content. findRequiredView fails when
 * that id is missing from source, and unbind clears the field so the activity no longer holds the
 * view.
 */
package com.meltano.mobile.android.ui.competitions.detail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class CompDetailActivity$$ViewBinder<T extends com.meltano.mobile.android.ui.competitions.detail.CompDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_content, "field 'content'");
    target.content = finder.castView(view, R.id.main_content, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.content = null;
  }
}
