/*
 * Fills a RewardsSummaryView: the LinearLayout injector runs first, then activity is taken from
 * the provider given at construction. create and the constructor are interchangeable.
 */
package com.meltano.mobile.android.ui.rewards.views;

import android.widget.LinearLayout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsSummaryViewMembersInjector implements MembersInjector<RewardsSummaryView> {
  private final MembersInjector<LinearLayout> parentInjector;
  private final Provider<RewardDetailActivity> activityProvider;

  public RewardsSummaryViewMembersInjector(MembersInjector<LinearLayout> parentInjector, Provider<RewardDetailActivity> activityProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public void injectMembers(RewardsSummaryView instance) {
    // Throwing here means a null view reaches neither the parent injector nor the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.parentInjector.injectMembers(instance);
    // Each injection asks the provider anew, so two views get the same activity only if the
    // provider returns the same one.
    instance.activity = activityProvider.get();
  }

  public static MembersInjector<RewardsSummaryView> create(MembersInjector<LinearLayout> parentInjector, Provider<RewardDetailActivity> activityProvider) {
    return new RewardsSummaryViewMembersInjector(parentInjector, activityProvider);
  }
}
