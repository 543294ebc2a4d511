package com.meltano.mobile.android.ui.feed.detail;

import android.support.v7.widget.RecyclerView.AdapterDataObserver;

class PostDetailRefreshListener extends AdapterDataObserver {
  final PostDetailView view;

  PostDetailRefreshListener(PostDetailView view) {
    this.view = view;
  }

  /**
   * The menu is rebuilt from the activity's post as it is when this runs, then scrollToPosition(1) is called on
   * the layout manager.
   */
  @Override public void onChanged() {
    view.swipeRefreshView.setRefreshing(false);
    view.setUpMenu(view.activity.getPost());
    view.detailView.getLayoutManager().scrollToPosition(1);
  }
}
