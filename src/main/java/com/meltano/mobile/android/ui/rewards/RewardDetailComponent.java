/*
 * Wires the injector for the reward detail screen. The builder supplies the app component and the
 * RewardDetailModule, and initialize turns them into providers and members injectors that the
 * three inject methods use. The activity receives the app-wide services through BaseActivity's
 * injector. The summary and history views receive the one RewardDetailActivity from the module,
 * cached so both views get the same instance.
 */
package com.meltano.mobile.android.ui.rewards;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.AppContainer;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;
import com.meltano.mobile.android.ui.rewards.views.RewardDetailActivity;
import com.meltano.mobile.android.ui.rewards.views.RewardsHistoryView;
import com.meltano.mobile.android.ui.rewards.views.RewardsHistoryViewMembersInjector;
import com.meltano.mobile.android.ui.rewards.views.RewardsSummaryView;
import com.meltano.mobile.android.ui.rewards.views.RewardsSummaryViewMembersInjector;

import javax.inject.Provider;

public final class RewardDetailComponent implements RewardDetailInjector {
  private Provider<AppContainer> activityProvider;

  private Provider<Navigator> fragmentProvider;

  private Provider<Preferences> repositoryProvider;

  private Provider<SigningConsumer> networkProvider;

  private dagger.MembersInjector<BaseActivity> baseActivityMembersInjector;

  private dagger.MembersInjector<RewardDetailActivity> rewardDetailActivityMembersInjector;

  private Provider<RewardDetailActivity> providesActivityProvider;

  private dagger.MembersInjector<RewardsSummaryView> rewardsSummaryViewMembersInjector;

  private dagger.MembersInjector<RewardsHistoryView> rewardsHistoryViewMembersInjector;

  /**
   * Builders call this only after checking that both of their inputs are set, and every provider
   * below reads those inputs during initialize.
   */
  RewardDetailComponent(RewardDetailComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static RewardDetailComponentBuilder builder() {
    return new RewardDetailComponentBuilder();
  }

  /**
   * The order matters: each injector is created from providers assigned above it, so moving an
   * assignment below its first use would pass in a null provider.
   */
  private void initialize(final RewardDetailComponentBuilder builder) {

    this.activityProvider = new BaseActivityProvider(this, builder);

    this.fragmentProvider = new FragmentProvider(this, builder);

    this.repositoryProvider = new RewardsRepositoryProvider(this, builder);

    this.networkProvider = new NetworkClientProvider(this, builder);

    // BaseActivity has no injectable supertype, hence the no-op supertype injector. The four
    // providers fill its container, navigator, preferences and network client.
    this.baseActivityMembersInjector =
        BaseActivityMembersInjector.create(
            dagger.internal.MembersInjectors.noOp(),
            activityProvider,
            fragmentProvider,
            repositoryProvider,
            networkProvider);

    // RewardDetailActivity adds no injected members of its own, so its injection is passed
    // straight to the BaseActivity injector.
    this.rewardDetailActivityMembersInjector =
        dagger.internal.MembersInjectors.delegatingTo(baseActivityMembersInjector);

    // DoubleCheck keeps the first activity returned, so the summary and history views share one
    // instance for the life of this component.
    this.providesActivityProvider =
        dagger.internal.DoubleCheck.provider(
            RewardDetailActivityProvider.create(builder.rewardDetailModule));

    // Both view injectors draw from the same cached activity provider, so they never diverge even
    // if the module is later rebuilt.
    this.rewardsSummaryViewMembersInjector =
        RewardsSummaryViewMembersInjector.create(
            dagger.internal.MembersInjectors.noOp(), providesActivityProvider);

    this.rewardsHistoryViewMembersInjector =
        RewardsHistoryViewMembersInjector.create(
            dagger.internal.MembersInjectors.noOp(), providesActivityProvider);
  }

  @Override
  public void inject(RewardDetailActivity detailActivity) {
    rewardDetailActivityMembersInjector.injectMembers(detailActivity);
  }

  @Override
  public void inject(RewardsSummaryView rewardsSummaryView) {
    rewardsSummaryViewMembersInjector.injectMembers(rewardsSummaryView);
  }

  @Override
  public void inject(RewardsHistoryView rewardsHistoryView) {
    rewardsHistoryViewMembersInjector.injectMembers(rewardsHistoryView);
  }
}
