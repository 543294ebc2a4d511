/*
 * Builds the reset use case. provideUseCase pulls a SigningConsumer and then a MiscService from
 * their providers and passes both to the module, throwing a NullPointerException if the module
 * returns null.
 */
package com.meltano.mobile.android.ui.password;

import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.MiscService;

import javax.inject.Provider;

public final class UseCaseFactory implements dagger.internal.Factory<PasswordResetUseCase> {
  private final PasswordModule module;

  private final Provider<SigningConsumer> apiClientProvider;

  private final Provider<MiscService> miscServiceProvider;

  @Override
  public PasswordResetUseCase get() {
    return provideUseCase();
  }

  public UseCaseFactory(PasswordModule module, Provider<SigningConsumer> apiClientProvider, Provider<MiscService> miscServiceProvider) {
    assert module != null;
    this.module = module;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert miscServiceProvider != null;
    this.miscServiceProvider = miscServiceProvider;
  }

  public PasswordResetUseCase provideUseCase() {
    PasswordResetUseCase returnedUseCase = module.provideResetUseCase(apiClientProvider.get(), miscServiceProvider.get());
    if (returnedUseCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return returnedUseCase;
  }

  public static dagger.internal.Factory<PasswordResetUseCase> create(PasswordModule module, Provider<SigningConsumer> apiClientProvider, Provider<MiscService> miscServiceProvider) {
    return new UseCaseFactory(module, apiClientProvider, miscServiceProvider);
  }
}
