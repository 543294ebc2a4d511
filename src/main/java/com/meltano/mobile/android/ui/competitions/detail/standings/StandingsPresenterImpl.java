/*
 * Forwards each fetch to its StandingsDataSource unchanged. clear() first cancels the data
 * source's subscriptions, so fetches still in flight stop delivering to their subscribers, and
 * only then runs the base ValueHolder clear.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import com.meltano.mobile.android.data.models.competitions.Standing;

import java.util.List;

import rx.Subscriber;

public final class StandingsPresenterImpl extends StandingsPresenter {
  private final StandingsDataSource dataSource;

  public StandingsPresenterImpl(StandingsDataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public void clear() {
    dataSource.unsubscribe();
    super.clear();
  }

  @Override
  public void fetchStandings(long competitionId, long challengeId, int page, Subscriber<List<Standing>> subscriber) {
    dataSource.fetchStandings(competitionId, challengeId, page, subscriber);
  }
}
