/*
 * Debounced click handler that sends each accepted click to the held FeedView's
 * launchComposeIntent. The Butter Knife base class drops rapid repeat clicks, and the clicked view
 * is ignored.
 */
package com.meltano.mobile.android.ui.feed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComposeClickListener extends DebouncingOnClickListener {
  final FeedView$$ViewBinder binder;
  final FeedView feedView;

  ComposeClickListener(FeedView$$ViewBinder binder, FeedView feedView) {
    this.binder = binder;
    this.feedView = feedView;
  }

  @Override
  public void doClick(View view) {
    feedView.launchComposeIntent();
  }
}
