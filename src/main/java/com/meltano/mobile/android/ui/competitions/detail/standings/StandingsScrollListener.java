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
    // The listener's page count is shifted down by one: 3 loads page 2, 1 loads page 0, and 0
    // stays 0.
    if (current_page != 0) {
      current_page--;
    }
    view.loadStandings(current_page);
  }
}
