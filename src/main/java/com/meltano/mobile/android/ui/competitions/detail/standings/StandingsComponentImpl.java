/*
 * Wires the standings screen's objects and injects them into a StandingsView. The ActivityService
 * is taken from the parent component on each request. The data source and presenter are wrapped in
 * DoubleCheck, so each component instance creates at most one of each, and the presenter always
 * gets that same data source.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import com.meltano.mobile.android.network.services.ActivityService;

import javax.inject.Provider;

public final class StandingsComponentImpl implements StandingsComponent {

  private Provider<StandingsDataSource> standingsDataSourceProvider;
  private Provider<StandingsPresenter> presenterProvider;

  private Provider<ActivityService> activityServiceProvider;
  private dagger.MembersInjector<StandingsView> membersInjector;

  StandingsComponentImpl(StandingsComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static StandingsComponentBuilder builder() {
    return new StandingsComponentBuilder();
  }

  /**
   * The order follows the dependencies: each provider is built from the one created just before
   * it.
   */
  private void initialize(StandingsComponentBuilder builder) {
    this.activityServiceProvider = new ActivityServiceProvider(this, builder);
    this.standingsDataSourceProvider =
        dagger.internal.DoubleCheck.provider(StandingsDataSourceFactory.create(builder.module, activityServiceProvider));
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(StandingsPresenterFactory.create(builder.module, standingsDataSourceProvider));
    this.membersInjector = StandingsViewMembersInjector.create(dagger.internal.MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(StandingsView view) {
    membersInjector.injectMembers(view);
  }
}
