/*
 * Binds the activity's content field to the main_content view for ButterKnife and clears it on
 * unbind. findRequiredView fails if that view is absent from the layout.
 */
package com.meltano.mobile.android.ui.feed.image;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class PostImageActivity$$ViewBinder<T extends PostImageActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.content = finder.castView((View) finder.findRequiredView(source, R.id.main_content, "field 'content'"), R.id.main_content, "field 'content'");
  }

  @Override
  public void unbind(T target) {
    target.content = null;
  }
}
