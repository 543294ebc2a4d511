/*
 * Adds a standings fetch to ValueHolder; StandingsView sets itself as the value on attach and
 * calls clear() on detach.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import com.meltano.mobile.android.data.models.competitions.Standing;
import com.meltano.mobile.android.ui.base.ValueHolder;

import java.util.List;

import rx.Subscriber;

public abstract class StandingsPresenter extends ValueHolder<Object> {
  public abstract void fetchStandings(long competitionId, long challengeId, int page, Subscriber<List<Standing>> subscriber);
}
