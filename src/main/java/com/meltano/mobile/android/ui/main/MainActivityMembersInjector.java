/*
 * Injects a MainActivity in two steps: the NavDrawerActivity injector fills the inherited fields
 * first, then presenter is set from the LogoutPresenter provider. MainComponentImpl builds this
 * through create and passes a DoubleCheck-wrapped presenter provider. As a result, repeated
 * injections through one component assign the same presenter instance.
 */
package com.meltano.mobile.android.ui.main;

import dagger.MembersInjector;

import com.meltano.mobile.android.ui.base.NavDrawerActivity;
import com.meltano.mobile.android.ui.logout.LogoutPresenter;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<NavDrawerActivity> navDrawerActivityMembersInjector;

  private final Provider<LogoutPresenter> logoutPresenterProvider;

  public MainActivityMembersInjector(
      MembersInjector<NavDrawerActivity> navDrawerActivityMembersInjector,
      Provider<LogoutPresenter> logoutPresenterProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // and fails later, inside injectMembers.
    assert navDrawerActivityMembersInjector != null;
    this.navDrawerActivityMembersInjector = navDrawerActivityMembersInjector;
    assert logoutPresenterProvider != null;
    this.logoutPresenterProvider = logoutPresenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Null is rejected before either step runs, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    navDrawerActivityMembersInjector.injectMembers(instance);
    instance.presenter = logoutPresenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<NavDrawerActivity> navDrawerActivityMembersInjector,
      Provider<LogoutPresenter> logoutPresenterProvider) {
    return new MainActivityMembersInjector(navDrawerActivityMembersInjector, logoutPresenterProvider);
  }
}
