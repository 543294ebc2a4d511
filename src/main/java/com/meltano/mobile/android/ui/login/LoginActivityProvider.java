/*
 * Dagger factory that returns the LoginActivity held by the LoginModule, so the activity itself
 * can be injected wherever it is needed.
 */
package com.meltano.mobile.android.ui.login;

public final class LoginActivityProvider implements dagger.internal.Factory<LoginActivity> {
  private final LoginModule module;

  public LoginActivityProvider(LoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginActivity get() {
    LoginActivity activity = module.getActivity();
    // A module built with a null activity fails here with NullPointerException on the first get().
    if (activity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return activity;
  }

  public static dagger.internal.Factory<LoginActivity> create(LoginModule module) {
    return new LoginActivityProvider(module);
  }
}
