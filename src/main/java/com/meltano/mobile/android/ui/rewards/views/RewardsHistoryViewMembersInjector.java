/*
 * Fills a RewardsHistoryView's injected fields: the RelativeLayout injector runs on it first, then
 * activity is set from the provider. The static create method and the constructor build the same
 * object. Both dependencies are fixed at construction, and the provider is asked again on every
 * injection.
 */
package com.meltano.mobile.android.ui.rewards.views;

import android.widget.RelativeLayout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsHistoryViewMembersInjector implements MembersInjector<RewardsHistoryView> {
  private final MembersInjector<RelativeLayout> parentInjector;
  private final Provider<RewardDetailActivity> activityProvider;

  public RewardsHistoryViewMembersInjector(MembersInjector<RelativeLayout> parentInjector, Provider<RewardDetailActivity> activityProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public void injectMembers(RewardsHistoryView instance) {
    // A null view is refused before the parent injector or the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.parentInjector.injectMembers(instance);
    instance.activity = activityProvider.get();
  }

  public static MembersInjector<RewardsHistoryView> create(MembersInjector<RelativeLayout> parentInjector, Provider<RewardDetailActivity> activityProvider) {
    return new RewardsHistoryViewMembersInjector(parentInjector, activityProvider);
  }
}
