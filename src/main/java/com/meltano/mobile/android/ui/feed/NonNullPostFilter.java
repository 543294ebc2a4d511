/*
 * Shared Rx predicate that decides whether a post stays in a stream. It returns whatever
 * FeedRemoteDataSource.isValidPost reports for that post.
 */
package com.meltano.mobile.android.ui.feed;

import com.meltano.mobile.android.data.models.feed.Post;

import rx.functions.Func1;

final class NonNullPostFilter implements Func1<Post, Boolean> {

    private static final NonNullPostFilter INSTANCE = new NonNullPostFilter();

    private NonNullPostFilter() { }

    public static Func1<Post, Boolean> getInstance() { return INSTANCE; }

    @Override public Boolean call(Post post) {
        return FeedRemoteDataSource.isValidPost(post);
    }
}
