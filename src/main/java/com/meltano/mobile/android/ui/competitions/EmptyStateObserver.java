/*
 * Reacts to adapter data changes on a CompetitionsView: zero items shows the empty view, and any
 * other count shows the swipe-refresh list.
 */
package com.meltano.mobile.android.ui.competitions;

import android.support.v7.widget.RecyclerView.AdapterDataObserver;

import com.meltano.bfit.R;

class EmptyStateObserver extends AdapterDataObserver {
    final CompetitionsView view;

    EmptyStateObserver(CompetitionsView view) {
        super();
        this.view = view;
    }

    @Override
    public void onChanged() {
        view.viewAnimator
                .setDisplayedChildId(view.adapter.getItemCount() == 0 ? R.id.competition_empty_view : R.id.competition_swipe_refresh_view);
        // Every change also stops the refresh spinner.
        view.swipeRefreshView.setRefreshing(false);
    }
}
