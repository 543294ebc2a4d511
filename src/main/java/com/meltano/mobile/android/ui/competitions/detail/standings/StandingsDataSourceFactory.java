/*
 * Builds the StandingsDataSource by passing a freshly requested ActivityService to
 * StandingsModule.provideStandingsDataSource. get() asks the service provider anew on each call.
 * StandingsComponentImpl wraps this factory in DoubleCheck, so that happens once per component. A
 * null from the module becomes a NullPointerException here instead of reaching the presenter.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import com.meltano.mobile.android.network.services.ActivityService;

import javax.inject.Provider;

public final class StandingsDataSourceFactory implements dagger.internal.Factory<StandingsDataSource> {
  private final StandingsModule module;
  private final Provider<ActivityService> activityServiceProvider;

  public StandingsDataSourceFactory(StandingsModule module, Provider<ActivityService> activityServiceProvider) {
    assert module != null;
    this.module = module;
    assert activityServiceProvider != null;
    this.activityServiceProvider = activityServiceProvider;
  }

  @Override
  public StandingsDataSource get() {
    return provideStandingsDataSource();
  }

  public StandingsDataSource provideStandingsDataSource() {
    StandingsDataSource provided = module.provideStandingsDataSource(activityServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<StandingsDataSource> create(StandingsModule module, Provider<ActivityService> activityServiceProvider) {
    return new StandingsDataSourceFactory(module, activityServiceProvider);
  }
}
