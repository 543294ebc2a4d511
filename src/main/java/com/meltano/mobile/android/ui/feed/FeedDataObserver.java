/*
 * Adapter observer that reacts to each full data change. It switches the feed's animator between
 * its empty and list children, refreshes the animation adapter, re-enables the scroll listener and
 * stops the swipe-refresh spinner.
 */
package com.meltano.mobile.android.ui.feed;

import android.support.v7.widget.RecyclerView.AdapterDataObserver;

import com.meltano.bfit.R;

import timber.log.Timber;

class FeedDataObserver extends AdapterDataObserver {
  final FeedView feedView;

  FeedDataObserver(FeedView feedView) {
    this.feedView = feedView;
  }

  @Override
  public void onChanged() {
    Timber.e("Data change observer in the FeedAdapter");
    // A count of zero shows feed_empty_view, and any other count, such as 5, shows
    // feed_swipe_refresh.
    feedView.viewAnimator.setDisplayedChildId(feedView.adapter.getItemCount() == 0
        ? R.id.feed_empty_view
        : R.id.feed_swipe_refresh);
    feedView.animationAdapter.notifyDataSetChanged();
    feedView.scrollListener.setEnabled(true);
    feedView.swipeRefreshView.setRefreshing(false);
  }
}
