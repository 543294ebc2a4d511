/*
 * Debounced click handler that calls FeedView.refreshView on each accepted click. The Butter Knife
 * base class drops repeat clicks that arrive too close together.
 */
package com.meltano.mobile.android.ui.feed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {
  final FeedView$$ViewBinder binder;
  final FeedView feedView;

  RefreshClickListener(FeedView$$ViewBinder binder, FeedView feedView) {
    this.binder = binder;
    this.feedView = feedView;
  }

  @Override
  public void doClick(View view) {
    feedView.refreshView();
  }
}
