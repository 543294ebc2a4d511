package com.meltano.mobile.android.ui.competitions;

import com.meltano.mobile.android.network.services.ActivityService;

import dagger.MembersInjector;
import a.a.b_2;
import a.a.d_2;

import javax.inject.Provider;

public final class DaggerCompetitionsComponent
    implements CompetitionsComponent {
  private Provider<ActivityService> activityServiceProvider;
  private Provider<CompetitionsDataSource> fetcherProvider;
  private Provider<CompetitionsPresenter> providePresenterProvider;

  private a_2<CompetitionsView> competitionsViewMembersInjector;

  DaggerCompetitionsComponent(CompetitionsComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static CompetitionsComponentBuilder builder() {
    return new CompetitionsComponentBuilder();
  }

  /**
   * Order matters: fetcherProvider is built from activityServiceProvider, and
   * providePresenterProvider from fetcherProvider, so each must exist first.
   */
  private void initialize(final CompetitionsComponentBuilder builder) {

    this.activityServiceProvider = new CompetitionsActivityServiceProvider(this, builder);

    this.fetcherProvider = d_2.a(CompetitionsRepositoryFactory.create(builder.competitionsModule, activityServiceProvider));

    this.providePresenterProvider = d_2.a(CompetitionsPresenterFactory.create(builder.competitionsModule, fetcherProvider));

    // Views injected through inject() get their presenter from providePresenterProvider.
    this.competitionsViewMembersInjector =
        CompetitionsViewInjector.create(b_2.a(), providePresenterProvider);
  }

  @Override
  public void inject(CompetitionsView activity) {
    competitionsViewMembersInjector.a(activity);
  }
}
