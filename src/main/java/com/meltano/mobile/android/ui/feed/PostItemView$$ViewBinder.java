/*
 * ButterKnife binder for PostItemView. bind finds the required post_message view and casts it into
 * postMessage, naming the field if that fails; unbind clears it.
 */
package com.meltano.mobile.android.ui.feed;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class PostItemView$$ViewBinder<T extends com.meltano.mobile.android.ui.feed.PostItemView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.post_message, "field 'postMessage'");
    target.postMessage = finder.castView(view, R.id.post_message, "field 'postMessage'");
  }

  @Override public void unbind(T target) {
    target.postMessage = null;
  }
}
