/*
 * Dagger members injector for LoginActivity. It first runs the BaseActivity injector on the same
 * instance, then sets the activity's presenter field from a LoginViewModel provider.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.ui.base.BaseActivity;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements dagger.MembersInjector<LoginActivity> {
  private final dagger.MembersInjector<BaseActivity> parentInjector;
  private final Provider<LoginViewModel> presenterProvider;

  public LoginActivityMembersInjector(dagger.MembersInjector<BaseActivity> parentInjector,
      Provider<LoginViewModel> presenterProvider) {
    // These asserts run only when the runtime enables assertions; otherwise a null argument
    // surfaces later, on first use.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injector runs first, so base-class fields are in place before the subclass field
    // is set.
    parentInjector.injectMembers(instance);
    // The provider is asked again on each injection, so whether two activities share a view model
    // depends on that provider.
    instance.presenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<LoginActivity> create(dagger.MembersInjector<BaseActivity> parentInjector,
      Provider<LoginViewModel> presenterProvider) {
    return new LoginActivityMembersInjector(parentInjector, presenterProvider);
  }
}
