/*
 * Requests the next feed page when the base listener reports one, but not while a swipe refresh is
 * running.
 */
package com.meltano.mobile.android.ui.feed;

import android.support.v7.widget.RecyclerView.LayoutManager;

import com.meltano.mobile.android.ui.misc.EndlessRecyclerOnScrollListener;

class FeedScrollListener extends EndlessRecyclerOnScrollListener {

    final FeedView feedView;

    FeedScrollListener(FeedView feedView, LayoutManager layoutManager) {
        super(layoutManager);
        this.feedView = feedView;
    }

    @Override
    public void onLoadMore(int page) {
        if (!feedView.swipeRefreshView.isRefreshing()) {
            // 20 posts per page
            int offset = page * 20;
            // Example: page 3 yields offset 60, and the results go to the view's feedObserver.
            feedView.feedLoader.loadPage(offset, feedView.feedObserver);
        }
    }
}
