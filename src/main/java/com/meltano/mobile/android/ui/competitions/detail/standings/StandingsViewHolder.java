/*
 * Holds one inflated StandingsItemView for the RecyclerView and forwards bindStanding to it.
 * StandingsAdapter creates one holder per row view and calls bindStanding with the Standing at
 * each bound position.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import android.support.v7.widget.RecyclerView;

import com.meltano.mobile.android.data.models.competitions.Standing;

public final class StandingsViewHolder extends RecyclerView.ViewHolder {
  final StandingsAdapter adapter;
  public final StandingsItemView standingsItemView;

  public StandingsViewHolder(StandingsAdapter adapter, StandingsItemView standingsItemView) {
    super(standingsItemView);
    this.adapter = adapter;
    this.standingsItemView = standingsItemView;
  }

  public void bindStanding(Standing standing) {
    standingsItemView.bindStanding(standing);
  }
}
