/*
 * Binds the activity's content field to the required main_content view, failing if that view is
 * absent or not a ViewGroup, and clears the field on unbind.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class PostDetailActivity$$ViewBinder<T extends com.meltano.mobile.android.ui.feed.detail.PostDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_content, "field 'content'");
    target.content = finder.castView(view, R.id.main_content, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.content = null;
  }
}
