/*
 * Passes each StandingsResponse to ActivityStandingsDataSource.checkResponse as the shared,
 * stateless doOnNext step, so an exception thrown there ends the stream through onError. The
 * private constructor keeps the single instance.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import com.meltano.mobile.android.data.models.competitions.responses.StandingsResponse;

import rx.functions.Action1;

final class CheckResponseAction implements Action1<StandingsResponse> {
  private static final CheckResponseAction instance = new CheckResponseAction();

  private CheckResponseAction() {
  }

  public static Action1<StandingsResponse> getInstance() {
    return instance;
  }

  @Override
  public void call(StandingsResponse standingsResponse) {
    ActivityStandingsDataSource.checkResponse(standingsResponse);
  }
}
