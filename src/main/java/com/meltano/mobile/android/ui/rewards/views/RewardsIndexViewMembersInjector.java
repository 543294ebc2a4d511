/*
 * Sets the activity and presenter fields of a RewardsIndexView after the LinearLayout injector has
 * run on it. The two providers are asked in that order, once per injectMembers call. Whether
 * several views share one presenter therefore depends only on the provider passed in.
 */
package com.meltano.mobile.android.ui.rewards.views;

import android.widget.LinearLayout;

import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.rewards.presenter.RewardsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsIndexViewMembersInjector implements MembersInjector<RewardsIndexView> {
  private final MembersInjector<LinearLayout> parentInjector;
  private final Provider<MainActivity> activityProvider;
  private final Provider<RewardsPresenter> presenterProvider;

  public RewardsIndexViewMembersInjector(MembersInjector<LinearLayout> parentInjector, Provider<MainActivity> activityProvider, Provider<RewardsPresenter> presenterProvider) {
    // These asserts check nothing unless Java assertions are enabled. Without them, a null
    // provider only shows up later as a NullPointerException inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RewardsIndexView instance) {
    // Throwing here keeps a null view from reaching the parent injector or either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.parentInjector.injectMembers(instance);
    instance.activity = activityProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RewardsIndexView> create(MembersInjector<LinearLayout> parentInjector, Provider<MainActivity> activityProvider, Provider<RewardsPresenter> presenterProvider) {
    return new RewardsIndexViewMembersInjector(parentInjector, activityProvider, presenterProvider);
  }
}
