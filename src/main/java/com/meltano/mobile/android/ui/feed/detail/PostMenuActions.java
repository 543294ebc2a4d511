/*
 * Binds the shared post menu callbacks to one post. Like, report and hide use the post id, edit
 * opens the update dialog, and delete asks for confirmation with the whole post.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.Post;

class PostMenuActions implements PostMenuListener {
  final PostDetailView view;
  final Post post;

  PostMenuActions(PostDetailView view, Post post) {
    this.view = view;
    this.post = post;
  }

  @Override public void onLike() {
    view.likePost(post.getPostId());
  }

  @Override public void onEdit() {
    // No post is passed, because the update dialog reads the post from its host activity.
    view.showUpdateDialog();
  }

  @Override public void onReport() {
    view.showReportDialog(post.getPostId());
  }

  @Override public void onHide() {
    view.hidePost(post.getPostId());
  }

  @Override public void onDelete() {
    // Deleting goes through confirmDelete rather than straight to the service.
    view.confirmDelete(post);
  }
}
