/*
 * Wires the injector for the rewards index screen. The MainComponent supplies the activity and the
 * RewardsService, and the RewardsModule turns the service into a ProgramSource and the
 * ProgramSource into a presenter. Both derived objects are cached per component, so every
 * RewardsIndexView injected through one component shares one presenter and one repository.
 */
package com.meltano.mobile.android.ui.rewards;

import com.meltano.mobile.android.network.services.RewardsService;
import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.rewards.programs.ProgramSource;
import com.meltano.mobile.android.ui.rewards.presenter.RewardsPresenter;
import com.meltano.mobile.android.ui.rewards.views.RewardsIndexView;
import com.meltano.mobile.android.ui.rewards.views.RewardsIndexViewMembersInjector;

import javax.inject.Provider;

public final class RewardsIndexComponent implements RewardsIndexInjector {
  private Provider<MainActivity> mainActivityProvider;

  private Provider<RewardsService> rewardsServiceProvider;

  private Provider<ProgramSource> rewardsApiProvider;

  private Provider<RewardsPresenter> rewardsPresenterProvider;

  private dagger.MembersInjector<RewardsIndexView> rewardsIndexViewMembersInjector;

  RewardsIndexComponent(RewardsIndexComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static RewardsIndexComponentBuilder builder() {
    return new RewardsIndexComponentBuilder();
  }

  /**
   * The assignments follow dependency order: service, then api, then presenter, then the view
   * injector. Each step takes the provider created just before it.
   */
  private void initialize(final RewardsIndexComponentBuilder builder) {

    // Not cached, so the MainComponent is asked for the activity on every injection.
    this.mainActivityProvider = new MainActivityProvider(this, builder);

    this.rewardsServiceProvider = new RewardsServiceProvider(this, builder);

    // DoubleCheck keeps the first ProgramSource, so the module builds exactly one repository per
    // component however many times the presenter provider asks.
    this.rewardsApiProvider =
        dagger.internal.DoubleCheck.provider(
            RewardsApiProvider.create(builder.rewardsModule, rewardsServiceProvider));

    // Also cached: the first inject call creates the presenter from the cached api, and later
    // injections receive that same presenter.
    this.rewardsPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            RewardsPresenterProvider.create(builder.rewardsModule, rewardsApiProvider));

    // RewardsIndexView has no injectable supertype, so the no-op injector stands in for one.
    this.rewardsIndexViewMembersInjector =
        RewardsIndexViewMembersInjector.create(
            dagger.internal.MembersInjectors.noOp(),
            mainActivityProvider,
            rewardsPresenterProvider);
  }

  @Override
  public void inject(RewardsIndexView rewardsIndexView) {
    rewardsIndexViewMembersInjector.injectMembers(rewardsIndexView);
  }
}
