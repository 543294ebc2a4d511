/*
 * Hi-five controller that can also fetch a page of posts for an observer.
 */
package com.meltano.mobile.android.ui.feed;

import com.meltano.mobile.android.data.models.feed.Post;

import java.util.List;

import rx.Observer;

public abstract class FeedLoader extends HiFiveController {

    public abstract void loadPage(int offset, Observer<List<Post>> observer);
}
