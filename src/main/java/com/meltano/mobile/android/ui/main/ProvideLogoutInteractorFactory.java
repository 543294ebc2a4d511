/*
 * Links the MiscService provider to the module's interactor method for MainComponentImpl's graph.
 * Each get() fetches a MiscService and makes the module construct a new interactor. Reuse of a
 * single interactor therefore comes only from the DoubleCheck wrapper MainComponentImpl adds
 * around this factory.
 */
package com.meltano.mobile.android.ui.main;

import dagger.internal.Factory;

import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.ui.logout.LogoutInteractor;

import javax.inject.Provider;

/**
 * Calls MainActivityModule.provideLogoutInteractor with a MiscService from the provider.
 */
public final class ProvideLogoutInteractorFactory implements Factory<LogoutInteractor> {
  private final MainActivityModule mainActivityModule;

  private final Provider<MiscService> miscServiceProvider;

  public ProvideLogoutInteractorFactory(
      MainActivityModule mainActivityModule,
      Provider<MiscService> miscServiceProvider) {

    // Both asserts run only when the JVM has assertions enabled. Otherwise a null module or
    // provider surfaces as a NullPointerException at the first get().
    assert mainActivityModule != null;
    this.mainActivityModule = mainActivityModule;
    assert miscServiceProvider != null;
    this.miscServiceProvider = miscServiceProvider;
  }

  @Override
  public LogoutInteractor get() {
    return provideInstance();
  }

  public LogoutInteractor provideInstance() {
    // The MiscService is requested at call time, not when the factory is built, so a missing
    // parent service shows up on first use.
    LogoutInteractor interactor = mainActivityModule.provideLogoutInteractor(miscServiceProvider.get());
    if (interactor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return interactor;
  }

  /**
   * Static creation hook called from MainComponentImpl.initialize, whose result is then wrapped in
   * DoubleCheck.
   */
  public static Factory<LogoutInteractor> create(
      MainActivityModule mainActivityModule,
      Provider<MiscService> miscServiceProvider) {
    return new ProvideLogoutInteractorFactory(mainActivityModule, miscServiceProvider);
  }
}
