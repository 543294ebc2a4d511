/*
 * Turns the selection of a post into the view's post options menu, through the generic
 * item-selection callback.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.Post;

final class PostUpdateAction implements ItemClickListener<Post> {

  private final PostDetailView view;

  private PostUpdateAction(PostDetailView view) {
    this.view = view;
  }

  public static ItemClickListener<Post> create(PostDetailView view) {
    return new PostUpdateAction(view);
  }

  @Override public void onSelected(Post post) {
    view.showPostOptions(post);
  }
}
