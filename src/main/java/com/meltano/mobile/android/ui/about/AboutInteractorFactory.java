/*
 * A Dagger factory that, on every get, passes the current MiscService from its provider to
 * AboutModule.provideAboutInteractor and returns the result. A null result is rejected with a
 * NullPointerException.
 */
package com.meltano.mobile.android.ui.about;

import com.meltano.mobile.android.network.services.MiscService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutInteractorFactory implements Factory<AboutInteractor> {
  private final AboutModule module;

  private final Provider<MiscService> serviceProvider;

  public AboutInteractorFactory(
      AboutModule module, Provider<MiscService> serviceProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null argument is
    // stored and fails later, when get dereferences it.
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AboutInteractor get() {
    AboutInteractor provided = module.provideAboutInteractor(serviceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AboutInteractor> create(
      AboutModule module, Provider<MiscService> serviceProvider) {
    return new AboutInteractorFactory(module, serviceProvider);
  }
}
