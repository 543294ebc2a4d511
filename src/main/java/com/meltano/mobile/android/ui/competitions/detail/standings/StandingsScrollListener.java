package com.meltano.mobile.android.ui.competitions.detail.standings;

import android.support.v7.widget.RecyclerView;

import com.meltano.mobile.android.ui.misc.EndlessRecyclerOnScrollListener;

class StandingsScrollListener extends EndlessRecyclerOnScrollListener {
  final StandingsView view;

  StandingsScrollListener(StandingsView view, RecyclerView.LayoutManager layoutManager) {
    super(layoutManager);
    this.view = view;
  }

  @Override
  public void onLoadMore(int current_page) {
    // Page 0 is loaded on attach, so the listener's first count, 1, asks for the second page.
    view.loadStandings(current_page);
  }
}
