package com.meltano.mobile.android.ui.settings;

import com.meltano.mobile.android.ui.base.NavDrawerActivity;
import com.meltano.mobile.android.ui.logout.LogoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SettingsActivity's presenter after the NavDrawerActivity step has run on the same instance.
 */
public final class SettingsActivityMembersInjector implements a_2<SettingsActivity> {
  private final a_2<NavDrawerActivity> parentInjector;
  private final Provider<LogoutPresenter> presenterProvider;

  public SettingsActivityMembersInjector(a_2<NavDrawerActivity> parentInjector, Provider<LogoutPresenter> presenterProvider) {
    // The asserts only check for null when assertions are enabled.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void a(SettingsActivity instance) {
    // A null instance is rejected before any step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent step runs first, so the presenter is assigned last.
    this.parentInjector.a(instance);
    // The provider is called again on every injection.
    instance.presenter = presenterProvider.get();
  }

  public static a_2<SettingsActivity> create(a_2<NavDrawerActivity> parentInjector, Provider<LogoutPresenter> presenterProvider) {
    return new SettingsActivityMembersInjector(parentInjector, presenterProvider);
  }
}
