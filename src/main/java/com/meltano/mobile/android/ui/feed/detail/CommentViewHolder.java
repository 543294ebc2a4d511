/*
 * Holds one comment row. bind stores the comment and renders it with the adapter's shared image
 * request. A click reports that stored comment to whatever comment listener the adapter holds at
 * click time.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltano.mobile.android.data.models.feed.Comment;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
  final PostDetailAdapter adapter;
  private final CommentView commentView;
  private Comment comment;

  public CommentViewHolder(PostDetailAdapter adapter, CommentView itemView) {
    super(itemView);
    this.adapter = adapter;
    commentView = itemView;
    commentView.setOnClickListener(CommentClickListener.create(this));
  }

  /**
   * Does nothing when no listener is set.
   */
  void onCommentClicked(View v) {
    if (adapter.commentClickListener != null) {
      adapter.commentClickListener.onSelected(comment);
    }
  }

  public void bind(Comment comment) {
    this.comment = comment;
    commentView.bindComment(comment, adapter.imageRequest);
  }
}
