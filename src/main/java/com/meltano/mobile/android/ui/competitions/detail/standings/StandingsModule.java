/*
 * Supplies the concrete types behind the standings interfaces: an ActivityStandingsDataSource over
 * the given service and a StandingsPresenterImpl over the given data source.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import com.meltano.mobile.android.network.services.ActivityService;

public final class StandingsModule {
  StandingsDataSource provideStandingsDataSource(ActivityService activityService) {
    return new ActivityStandingsDataSource(activityService);
  }

  StandingsPresenter providePresenter(StandingsDataSource dataSource) {
    return new StandingsPresenterImpl(dataSource);
  }
}
