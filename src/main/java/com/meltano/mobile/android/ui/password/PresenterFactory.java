/*
 * Builds a PasswordPresenter by taking a use case from its provider and handing it to the module,
 * and a null result throws a NullPointerException. Unwrapped, each get() creates a new presenter,
 * so PasswordComponentImpl caches it with DoubleCheck.
 */
package com.meltano.mobile.android.ui.password;

import javax.inject.Provider;

public final class PresenterFactory implements dagger.internal.Factory<PasswordPresenter> {
  private final PasswordModule module;

  private final Provider<PasswordResetUseCase> useCaseProvider;

  @Override
  public PasswordPresenter get() {
    return providePresenter();
  }

  public PresenterFactory(PasswordModule module, Provider<PasswordResetUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  public PasswordPresenter providePresenter()  {
    // The use case comes from a cached provider, so repeated calls would still share one use case.
    PasswordPresenter returnedPresenter = module.providePresenter(useCaseProvider.get());
    if (returnedPresenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return returnedPresenter;
  }

  public static dagger.internal.Factory<PasswordPresenter> create(PasswordModule module, Provider<PasswordResetUseCase> useCaseProvider) {
    return new PresenterFactory(module, useCaseProvider);
  }
}
