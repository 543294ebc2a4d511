/*
 * ButterKnife binder for ImageItemView. bind looks up the message and image views by id and casts
 * them into the target's fields, failing with the quoted field name if one is missing or of the
 * wrong type. unbind clears both references.
 */
package com.meltano.mobile.android.ui.feed;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class ImageItemView$$ViewBinder<T extends com.meltano.mobile.android.ui.feed.ImageItemView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.post_message, "field 'postMessage'");
    target.postMessage = finder.castView(view, R.id.post_message, "field 'postMessage'");
    view = finder.findRequiredView(source, R.id.post_image, "field 'postImage'");
    target.postImage = finder.castView(view, R.id.post_image, "field 'postImage'");
  }

  @Override public void unbind(T target) {
    target.postMessage = null;
    target.postImage = null;
  }
}
