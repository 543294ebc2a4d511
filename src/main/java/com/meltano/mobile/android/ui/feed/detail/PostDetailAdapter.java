/*
 * Recycler adapter for the post detail screen: row 0 shows the post itself and each later row
 * shows one of its comments. It creates the matching holder for each view type, gives holders its
 * shared image request and hi-five controller, and lets them read the click listeners at click
 * time. It also acts as an Rx action, so a stream of Post values can be subscribed to it to
 * refresh the list.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.feed.Comment;
import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.ui.feed.HiFiveController;

import rx.functions.Action1;

public final class PostDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Action1 {
  final com.bumptech.glide.DrawableTypeRequest<String> imageRequest;
  final HiFiveController hiFiveController;
  ItemClickListener<Post> postClickListener;
  ItemClickListener<Comment> commentClickListener;
  private Post post;

  public PostDetailAdapter(Post post, com.bumptech.glide.RequestManager requestManager, HiFiveController hiFiveController) {
    this.post = post;
    // Built once and shared by every holder when binding images.
    this.imageRequest = requestManager.fromString();
    this.hiFiveController = hiFiveController;
  }

  public void updatePost(Post post) {
    this.post = post;
    // Rebinds every row, since the comment count may have changed.
    notifyDataSetChanged();
  }

  public void setPostClickListener(ItemClickListener<Post> listener) {
    postClickListener = listener;
  }

  public void setCommentClickListener(ItemClickListener<Comment> listener) {
    commentClickListener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    RecyclerView.ViewHolder holder;

    switch (viewType) {
      case 0:
        holder = new PostViewHolder(this, (DetailItemView) inflater.inflate(R.layout.detail_item_view, parent, false));
        break;
      default:
        holder = new CommentViewHolder(this, (CommentView) inflater.inflate(R.layout.comment_view, parent, false));
        break;
    }

    return holder;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    switch (getItemViewType(position)) {
      case 0:
        ((PostViewHolder) holder).bind(post);
        break;
      // Comments are offset by one for the post row: with three comments, position 2 binds comment
      // index 1.
      default:
        ((CommentViewHolder) holder).bind(post.getComments().get(position - 1));
        break;
    }
  }

  // The post itself sits at position 0, its comments follow.
  @Override
  public int getItemViewType(final int position) {
    return position == 0 ? 0 : 1;
  }

  @Override
  public int getItemCount() {
    // One extra for the post row, so a post with no comments still yields one row.
    return post.getComments().size() + 1;
  }

  @Override
  public void call(Object o) {
    updatePost((Post) o);
  }
}
