/*
 * Wires a DetailItemView to its six child views. bind finds each id in the source, casts the view
 * to the field's declared type and assigns it. unbind nulls the same six fields, releasing the
 * target's references to those views.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class DetailItemView$$ViewBinder<T extends com.meltano.mobile.android.ui.feed.detail.DetailItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source, and castView fails on a type
    // mismatch. Both report the field description passed here, so a layout change that drops or
    // retypes a view breaks at bind time.
    view = finder.findRequiredView(source, R.id.user_image, "field 'userImage'");
    target.userImage = finder.castView(view, R.id.user_image, "field 'userImage'");
    view = finder.findRequiredView(source, R.id.post_header, "field 'headerView'");
    target.headerView = finder.castView(view, R.id.post_header, "field 'headerView'");
    view = finder.findRequiredView(source, R.id.post_timestamp, "field 'timestampView'");
    target.timestampView = finder.castView(view, R.id.post_timestamp, "field 'timestampView'");
    view = finder.findRequiredView(source, R.id.callouts, "field 'calloutView'");
    target.calloutView = finder.castView(view, R.id.callouts, "field 'calloutView'");
    view = finder.findRequiredView(source, R.id.likes, "field 'likesView'");
    target.likesView = finder.castView(view, R.id.likes, "field 'likesView'");
    view = finder.findRequiredView(source, R.id.comments, "field 'commentsView'");
    target.commentsView = finder.castView(view, R.id.comments, "field 'commentsView'");
  }

  @Override public void unbind(T target) {
    target.userImage = null;
    target.headerView = null;
    target.timestampView = null;
    target.calloutView = null;
    target.likesView = null;
    target.commentsView = null;
  }
}
