/*
 * Holds the rows of the standings RecyclerView and binds each Standing into a StandingsItemView.
 * Page 0 arrives through call(), so the adapter can act directly as a Subscriber's onNext that
 * replaces the whole list. Later pages go through addStandings. Both paths end with
 * notifyDataSetChanged, which lets the registered observer update the view.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.competitions.Standing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public final class StandingsAdapter extends RecyclerView.Adapter<StandingsViewHolder> implements Action1<List<Standing>> {
  private List<Standing> standings = Collections.emptyList();

  public void setStandings(List<Standing> standings) {
    // A null list keeps the rows already shown but still notifies, so the observer still stops the
    // refresh indicator.
    if (standings != null) {
      this.standings = standings;
    }
    notifyDataSetChanged();
  }

  /**
   * Appends a further page after the rows already shown; a null page adds nothing.
   */
  public void addStandings(List<Standing> page) {
    // Copying into a new list leaves the list given to setStandings unchanged; for example, 20
    // shown rows plus a page of 20 give 40.
    List<Standing> all = new ArrayList<>(standings);
    if (page != null) {
      all.addAll(page);
    }
    standings = all;
    notifyDataSetChanged();
  }

  @Override public StandingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    StandingsItemView view = (StandingsItemView) LayoutInflater.from(parent.getContext())
            .inflate(R.layout.standings_view_item, parent, false);
    return new StandingsViewHolder(this, view);
  }

  @Override
  public void onBindViewHolder(StandingsViewHolder holder, int position) {
    holder.bindStanding(standings.get(position));
  }

  @Override
  public int getItemCount() {
    return standings.size();
  }

  @Override
  public void call(List<Standing> standings) {
    setStandings(standings);
  }
}
