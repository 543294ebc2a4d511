/*
 * Binds the shared post menu callbacks to one comment. Like and report act on the comment's id,
 * while edit, hide and delete do nothing.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.Comment;

class CommentMenuActions implements PostMenuListener {
  final PostDetailView view;
  final Comment comment;

  CommentMenuActions(PostDetailView view, Comment comment) {
    this.view = view;
    this.comment = comment;
  }

  @Override public void onLike() {
    // The comment id goes through the same likePost path that posts use.
    view.likePost(comment.getId());
  }

  // no-op for comments
  @Override public void onEdit() {
  }

  @Override public void onReport() {
    view.showReportDialog(comment.getId());
  }

  // no-op for comments
  @Override public void onHide() {
  }

  // no-op for comments
  @Override public void onDelete() {
  }
}
