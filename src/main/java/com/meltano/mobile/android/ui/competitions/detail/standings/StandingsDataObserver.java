/*
 * After each change to the standings adapter, shows the empty view when there are no rows and the
 * list otherwise, then stops the swipe-refresh indicator. StandingsAdapter reports changes only
 * through notifyDataSetChanged, so onChanged alone sees them all.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import android.support.v7.widget.RecyclerView;

import com.meltano.bfit.R;

class StandingsDataObserver extends RecyclerView.AdapterDataObserver {
  final StandingsView view;

  StandingsDataObserver(StandingsView view) {
    this.view = view;
  }

  @Override
  public void onChanged() {
    view.viewAnimator.setDisplayedChildId(view.standingsAdapter.getItemCount() == 0
        ? R.id.standings_empty_view
        : R.id.standings_content_view
    );
    view.swipeRefreshView.setRefreshing(false);
  }
}
