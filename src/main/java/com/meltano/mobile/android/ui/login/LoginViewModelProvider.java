/*
 * Dagger factory that builds a LoginViewModel through LoginModule.provideLoginViewModel, using a
 * presenter supplied by its provider.
 */
package com.meltano.mobile.android.ui.login;

import javax.inject.Provider;

public final class LoginViewModelProvider implements dagger.internal.Factory<LoginViewModel> {
  private final LoginModule module;
  private final Provider<LoginPresenter> presenterProvider;

  public LoginViewModelProvider(LoginModule module, Provider<LoginPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginViewModel get() {
    // Every get() asks for a presenter and wraps it, so each call returns a new view model paired
    // with whatever presenter the provider returns.
    LoginViewModel viewModel = module.provideLoginViewModel(presenterProvider.get());
    // Guards against the module returning null, which the injected type does not allow.
    if (viewModel == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return viewModel;
  }

  public static dagger.internal.Factory<LoginViewModel> create(LoginModule module,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginViewModelProvider(module, presenterProvider);
  }
}
