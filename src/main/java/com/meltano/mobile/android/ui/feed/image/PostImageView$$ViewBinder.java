/*
 * Binds PostImageView's toolbar and imageView fields to the image_toolbar and post_image views,
 * casting each to its field's type, and sets both to null on unbind. Each lookup fails if its view
 * is missing.
 */
package com.meltano.mobile.android.ui.feed.image;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class PostImageView$$ViewBinder<T extends PostImageView> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.image_toolbar, "field 'toolbar'"), R.id.image_toolbar, "field 'toolbar'");
    target.imageView = finder.castView((View) finder.findRequiredView(source, R.id.post_image, "field 'imageView'"), R.id.post_image, "field 'imageView'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.imageView = null;
  }
}
