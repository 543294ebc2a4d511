/*
 * Dagger members injector for LoginView. It runs the LinearLayout injector first, then sets the
 * view's activity field from a LoginActivity provider.
 */
package com.meltano.mobile.android.ui.login;

import android.widget.LinearLayout;

import javax.inject.Provider;

public final class LoginViewMembersInjector implements dagger.MembersInjector<LoginView> {
  private final dagger.MembersInjector<LinearLayout> parentInjector;
  private final Provider<LoginActivity> activityProvider;

  public LoginViewMembersInjector(dagger.MembersInjector<LinearLayout> parentInjector,
      Provider<LoginActivity> activityProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public void injectMembers(LoginView instance) {
    // A null instance is rejected before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs before the subclass field is set.
    parentInjector.injectMembers(instance);
    instance.activity = activityProvider.get();
  }

  public static dagger.MembersInjector<LoginView> create(dagger.MembersInjector<LinearLayout> parentInjector,
      Provider<LoginActivity> activityProvider) {
      return new LoginViewMembersInjector(parentInjector, activityProvider);
  }
}
