/*
 * Connects FeedItemView's six annotated fields to the views in its layout and nulls them on
 * unbind.
 */
package com.meltano.mobile.android.ui.feed;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class FeedItemView$$ViewBinder<T extends FeedItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must be present in the inflated layout; a missing one makes findRequiredView fail
    // naming the quoted field, and castView checks the view against the field's declared type.
    view = finder.findRequiredView(source, R.id.user_image, "field 'userImage'");
    target.userImage = finder.castView(view, R.id.user_image, "field 'userImage'");
    view = finder.findRequiredView(source, R.id.post_header, "field 'headerView'");
    target.headerView = finder.castView(view, R.id.post_header, "field 'headerView'");
    view = finder.findRequiredView(source, R.id.post_timestamp, "field 'timestampView'");
    target.timestampView = finder.castView(view, R.id.post_timestamp, "field 'timestampView'");
    // The callouts id must resolve to a CalloutView, since bindPost calls its bindCallout and
    // removeAllViews.
    view = finder.findRequiredView(source, R.id.callouts, "field 'calloutView'");
    target.calloutView = finder.castView(view, R.id.callouts, "field 'calloutView'");
    view = finder.findRequiredView(source, R.id.likes, "field 'likesView'");
    target.likesView = finder.castView(view, R.id.likes, "field 'likesView'");
    view = finder.findRequiredView(source, R.id.comments, "field 'commentsView'");
    target.commentsView = finder.castView(view, R.id.comments, "field 'commentsView'");
  }

  /**
   * Unbinding drops the references only; the card's views are left as they are.
   */
  @Override public void unbind(T target) {
    target.userImage = null;
    target.headerView = null;
    target.timestampView = null;
    target.calloutView = null;
    target.likesView = null;
    target.commentsView = null;
  }
}
