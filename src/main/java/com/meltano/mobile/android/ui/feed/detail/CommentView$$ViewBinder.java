/*
 * Connects a CommentView to its four child views. bind looks up each id in the given source, casts
 * the view to the field's type and stores it on the target. unbind clears the same four fields so
 * the target stops holding those views.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class CommentView$$ViewBinder<T extends com.meltano.mobile.android.ui.feed.detail.CommentView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent, findRequiredView fails with an error naming this field. If the view has
    // the wrong type, castView fails with the same text.
    view = finder.findRequiredView(source, R.id.comment_user_image, "field 'userImageView'");
    target.userImageView = finder.castView(view, R.id.comment_user_image, "field 'userImageView'");
    view = finder.findRequiredView(source, R.id.comment_timestamp, "field 'timestamp'");
    target.timestamp = finder.castView(view, R.id.comment_timestamp, "field 'timestamp'");
    view = finder.findRequiredView(source, R.id.comment_user_name, "field 'userNameView'");
    target.userNameView = finder.castView(view, R.id.comment_user_name, "field 'userNameView'");
    view = finder.findRequiredView(source, R.id.comment_message, "field 'messageView'");
    target.messageView = finder.castView(view, R.id.comment_message, "field 'messageView'");
  }

  @Override public void unbind(T target) {
    target.userImageView = null;
    target.timestamp = null;
    target.userNameView = null;
    target.messageView = null;
  }
}
