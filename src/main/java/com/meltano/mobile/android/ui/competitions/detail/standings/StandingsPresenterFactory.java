/*
 * Builds the StandingsPresenter by handing the data source from its provider to
 * StandingsModule.providePresenter. StandingsComponentImpl wraps both this factory and the data
 * source provider in DoubleCheck, so one component yields one presenter tied to one data source. A
 * null presenter from the module becomes a NullPointerException here.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import javax.inject.Provider;

public final class StandingsPresenterFactory implements dagger.internal.Factory<StandingsPresenter> {
  private final StandingsModule module;
  private final Provider<StandingsDataSource> dataSourceProvider;

  public StandingsPresenterFactory(StandingsModule module, Provider<StandingsDataSource> dataSourceProvider) {
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public StandingsPresenter get() {
    return providePresenter();
  }

  public StandingsPresenter providePresenter() {
    StandingsPresenter provided = module.providePresenter(dataSourceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<StandingsPresenter> create(StandingsModule module, Provider<StandingsDataSource> dataSourceProvider) {
    return new StandingsPresenterFactory(module, dataSourceProvider);
  }
}
