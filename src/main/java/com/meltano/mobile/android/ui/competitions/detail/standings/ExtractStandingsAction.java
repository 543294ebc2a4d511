/*
 * Serves as the flatMap step of the standings fetch, turning each checked StandingsResponse into
 * an Observable of its standings list through ActivityStandingsDataSource.extractData. Being
 * stateless, the one instance from getInstance() serves every fetch.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import com.meltano.mobile.android.data.models.competitions.Standing;
import com.meltano.mobile.android.data.models.competitions.responses.StandingsResponse;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class ExtractStandingsAction implements Func1<StandingsResponse, Observable<List<Standing>>> {
  private static final ExtractStandingsAction instance = new ExtractStandingsAction();

  private ExtractStandingsAction() {
  }

  public static Func1<StandingsResponse, Observable<List<Standing>>> getInstance() {
    return instance;
  }

  @Override
  public Observable<List<Standing>> call(StandingsResponse standingsResponse) {
    return ActivityStandingsDataSource.extractData(standingsResponse);
  }
}
