/*
 * Fills PasswordView's injected fields: the LinearLayout injector runs first, then the presenter
 * and activity are taken from their providers on each call. In PasswordComponentImpl both
 * providers are cached, so every PasswordView in one component gets the same presenter and
 * activity.
 */
package com.meltano.mobile.android.ui.password;

import android.widget.LinearLayout;

import javax.inject.Provider;

public final class PasswordViewMembersInjector implements dagger.MembersInjector<PasswordView> {
  private final dagger.MembersInjector<LinearLayout> linearLayoutInjector;

  private final Provider<PasswordPresenter> presenterProvider;

  private final Provider<PasswordActivity> activityProvider;

  @Override
  public void injectMembers(PasswordView instance) {
    if (instance == null) {
      // Null is rejected before the parent injector runs, rather than failing at the first field
      // write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    linearLayoutInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.activity = activityProvider.get();
  }

  public PasswordViewMembersInjector(dagger.MembersInjector<LinearLayout> linearLayoutInjector, Provider<PasswordPresenter> presenterProvider, Provider<PasswordActivity> activityProvider) {
    // These asserts run only with assertions enabled; without them a null provider fails on the
    // first injection.
    assert linearLayoutInjector != null;
    this.linearLayoutInjector = linearLayoutInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static dagger.MembersInjector<PasswordView> create(dagger.MembersInjector<LinearLayout> linearLayoutInjector, Provider<PasswordPresenter> presenterProvider, Provider<PasswordActivity> activityProvider) {
    return new PasswordViewMembersInjector(linearLayoutInjector, presenterProvider, activityProvider);
  }
}
