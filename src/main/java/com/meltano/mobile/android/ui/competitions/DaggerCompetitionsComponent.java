/*
 * Wires the competitions screen. initialize chains an activity service provider into a data source
 * provider, that into a presenter provider, and that into the members injector that inject uses to
 * fill a CompetitionsView. The data source and presenter providers are wrapped in DoubleCheck, so
 * each component instance creates at most one of each and reuses it for every view it injects.
 */
package com.meltano.mobile.android.ui.competitions;

import com.meltano.mobile.android.network.services.ActivityService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerCompetitionsComponent
    implements CompetitionsComponent {
  private Provider<ActivityService> activityServiceProvider;
  private Provider<CompetitionsDataSource> fetcherProvider;
  private Provider<CompetitionsPresenter> providePresenterProvider;

  private MembersInjector<CompetitionsView> competitionsViewMembersInjector;

  DaggerCompetitionsComponent(CompetitionsComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static CompetitionsComponentBuilder builder() {
    return new CompetitionsComponentBuilder();
  }

  private void initialize(final CompetitionsComponentBuilder builder) {

    this.activityServiceProvider = new ActivityServiceFactory(this, builder);

    // Built in dependency order, because each factory is handed the provider created on the line
    // above.
    this.fetcherProvider = DoubleCheck.provider(CompetitionsRepositoryFactory.create(builder.competitionsModule, activityServiceProvider));

    this.providePresenterProvider = DoubleCheck.provider(CompetitionsPresenterFactory.create(builder.competitionsModule, fetcherProvider));

    this.competitionsViewMembersInjector =
        CompetitionsViewInjector.create(MembersInjectors.noOp(), providePresenterProvider);
  }

  @Override
  public void inject(CompetitionsView activity) {
    competitionsViewMembersInjector.injectMembers(activity);
  }
}
