/*
 * Feeds paged posts into a RecyclerView. The adapter is itself an Action1, so a subscription can
 * hand each loaded page straight to setPosts, which either swaps in or extends the backing list
 * and redraws. Each row is a FeedItemView inflated from feed_view_post and wrapped in a
 * PostViewHolder, which reads the listeners, presenter and Glide request held here.
 */
package com.meltano.mobile.android.ui.feed;

import android.content.Context;
import android.support.v7.widget.RecyclerView.Adapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.feed.Post;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public final class FeedAdapter extends Adapter<PostViewHolder> implements Action1<List<Post>> {

    final LikeSummaryListener likeListener;
    final PostClickListener clickListener;
    final HiFiveController presenter;
    final com.bumptech.glide.DrawableTypeRequest<String> glide;

    /**
     * Starts as a mutable empty list. The first page's list replaces it, and later pages are
     * added to that same object, so the caller's list changes too.
     */
    private List<Post> items = new ArrayList<>();
    private boolean firstPage = true;

    public FeedAdapter(
            com.bumptech.glide.RequestManager requestManager,
            HiFiveController presenter,
            PostClickListener clickListener,
            LikeSummaryListener likeListener
    ) {
        // A single String-model Glide request, handed to every row through PostViewHolder.bind.
        this.glide = requestManager.fromString();
        this.presenter = presenter;
        this.clickListener = clickListener;
        this.likeListener = likeListener;

        // Stable ids come from getItemId, so post ids must differ across all loaded pages.
        setHasStableIds(true);
    }

    @Override
    public void call(List<Post> posts) {
        setPosts(posts);
    }

    // The first page replaces the list, later pages are appended to it
    public void setPosts(List<Post> posts) {
        // Example: after resetToFirstPage, a 20-post page becomes items, and a second 20-post page
        // is appended, giving 40. A null first page keeps the old list but still ends first-page
        // mode.
        if (firstPage) {
            if (posts != null) {
                items = posts;
            }

            firstPage = false;
        } else {
            items.addAll(posts);
        }
        notifyDataSetChanged();
    }

    public void resetToFirstPage() {
        firstPage = true;
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        FeedItemView itemView = (FeedItemView) layoutInflater.inflate(R.layout.feed_view_post, parent, false);
        return new PostViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(PostViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getPostId();
    }
}
