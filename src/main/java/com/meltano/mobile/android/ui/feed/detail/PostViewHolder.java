/*
 * Holds the single post row. bind keeps the post and renders it with the adapter's image request
 * and hi-five controller. A click hands that kept post to the adapter's current post listener.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltano.mobile.android.data.models.feed.Post;

public final class PostViewHolder extends RecyclerView.ViewHolder {
  final PostDetailAdapter adapter;
  private final DetailItemView postView;
  private Post post;

  public PostViewHolder(PostDetailAdapter adapter, DetailItemView itemView) {
    super(itemView);
    this.adapter = adapter;
    postView = itemView;
    postView.setOnClickListener(PostClickListener.create(this));
  }

  void onPostClicked(View v) {
    // With no listener set, the click is ignored.
    if (adapter.postClickListener != null) {
      adapter.postClickListener.onSelected(post);
    }
  }

  public void bind(Post post) {
    this.post = post;
    postView.bindPost(post, adapter.imageRequest, adapter.hiFiveController);
  }
}
