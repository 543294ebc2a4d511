/*
 * Loads one page of standings for a competition and challenge into a subscriber; unsubscribe
 * cancels the fetches made so far.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import com.meltano.mobile.android.data.models.competitions.Standing;

import java.util.List;

import rx.Subscriber;

public interface StandingsDataSource {

  void fetchStandings(long competitionId, long challengeId, int page, Subscriber<List<Standing>> subscriber);

  void unsubscribe();
}
