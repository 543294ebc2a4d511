package com.meltano.mobile.android.ui.feed.detail;

import android.support.v7.widget.RecyclerView.AdapterDataObserver;

class PostDetailRefreshListener extends cf {
  final PostDetailView view;

  PostDetailRefreshListener(PostDetailView view) {
    this.view = view;
  }

  /**
   * The menu is rebuilt from the activity's post as it is when this runs, then c(1) is called on
   * the layout manager.
   */
  @Override public void a() {
    view.swipeRefreshView.setRefreshing(false);
    view.setUpMenu(view.activity.getPost());
    view.detailView.getLayoutManager().c(1);
  }
}
