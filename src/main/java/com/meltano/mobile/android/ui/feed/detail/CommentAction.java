/*
 * Turns a tap on a comment in a list into the view's comment options menu, through the generic
 * item-selection callback.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.Comment;

final class CommentAction implements ItemClickListener<Comment> {
  private final PostDetailView view;

  private CommentAction(PostDetailView view) {
    this.view = view;
  }

  public static ItemClickListener<Comment> create(PostDetailView view) {
    return new CommentAction(view);
  }

  /**
   * The selected comment is passed through as is.
   */
  @Override public void onSelected(Comment comment) {
    view.showCommentOptions(comment);
  }
}
