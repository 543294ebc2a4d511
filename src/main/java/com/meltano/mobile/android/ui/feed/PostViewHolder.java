/*
 * Holds one FeedItemView and the post bound to it. It forwards row clicks and bind calls using the
 * adapter's listeners, presenter and Glide request.
 */
package com.meltano.mobile.android.ui.feed;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;

import com.meltano.mobile.android.data.models.feed.Post;

public final class PostViewHolder extends ViewHolder {

    final FeedAdapter adapter;

    public final FeedItemView itemView;

    private Post post;

    public PostViewHolder(FeedAdapter adapter, FeedItemView itemView) {
        super(itemView);
        this.adapter = adapter;
        this.itemView = itemView;

        // Set once per holder; the click reads the post field at tap time, so a recycled holder
        // reports its current post.
        this.itemView.setOnClickListener(this::onItemClick);
    }

    private void onItemClick(View v) {
        adapter.clickListener.onPostClick(post);
    }

    public void bind(Post post) {
        this.post = post;
        itemView.bindPost(post, adapter.glide, adapter.presenter, adapter.likeListener);
    }
}
