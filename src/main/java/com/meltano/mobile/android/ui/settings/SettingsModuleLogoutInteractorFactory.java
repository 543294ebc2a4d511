/*
 * Adapts SettingsModule.provideLogoutInteractor to Dagger's Factory so that
 * DaggerSettingsComponent can wrap it in a caching DoubleCheck provider. Nothing is cached here,
 * so each get yields a new interactor unless the caller caches it.
 */
package com.meltano.mobile.android.ui.settings;

import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.ui.logout.LogoutInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get asks the provider for a MiscService and passes it to provideLogoutInteractor.
 */
public final class SettingsModuleLogoutInteractorFactory implements Factory<LogoutInteractor> {
  private final SettingsModule module;
  private final Provider<MiscService> miscServiceProvider;

  public SettingsModuleLogoutInteractorFactory(SettingsModule module, Provider<MiscService> miscServiceProvider) {
    // These asserts check nothing unless Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert miscServiceProvider != null;
    this.miscServiceProvider = miscServiceProvider;
  }

  @Override
  public LogoutInteractor get() {
    LogoutInteractor provided = module.provideLogoutInteractor(miscServiceProvider.get());
    // A null from the module becomes an immediate NullPointerException instead of being handed on
    // to the presenter factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LogoutInteractor> create(SettingsModule module, Provider<MiscService> miscServiceProvider) {
    return new SettingsModuleLogoutInteractorFactory(module, miscServiceProvider);
  }
}
