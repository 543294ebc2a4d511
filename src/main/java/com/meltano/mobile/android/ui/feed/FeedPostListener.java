/*
 * PostClickListener that opens the tapped post by passing it to FeedView.openPost. Instances come
 * only from create.
 */
package com.meltano.mobile.android.ui.feed;

import com.meltano.mobile.android.data.models.feed.Post;

final class FeedPostListener implements PostClickListener {

    private final FeedView view;

    private FeedPostListener(FeedView view) {
        this.view = view;
    }

    public static PostClickListener create(FeedView view) {
        return new FeedPostListener(view);
    }

    @Override public void onPostClick(Post post) {
        view.openPost(post);
    }
}
