/*
 * Completes injection of a SettingsActivity: the NavDrawerActivity injector fills the inherited
 * fields first, then presenter comes from the LogoutPresenter provider. In DaggerSettingsComponent
 * that provider caches, so every injection through one component gets the same presenter.
 */
package com.meltano.mobile.android.ui.settings;

import com.meltano.mobile.android.ui.base.NavDrawerActivity;
import com.meltano.mobile.android.ui.logout.LogoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  private final MembersInjector<NavDrawerActivity> parentInjector;
  private final Provider<LogoutPresenter> presenterProvider;

  public SettingsActivityMembersInjector(MembersInjector<NavDrawerActivity> parentInjector, Provider<LogoutPresenter> presenterProvider) {
    // These asserts check nothing unless Java assertions are enabled.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // A null activity is refused before the injector or the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SettingsActivity> create(MembersInjector<NavDrawerActivity> parentInjector, Provider<LogoutPresenter> presenterProvider) {
    return new SettingsActivityMembersInjector(parentInjector, presenterProvider);
  }
}
