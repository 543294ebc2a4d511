/*
 * Adapts SettingsModule.provideLogoutPresenter to Dagger's Factory. DaggerSettingsComponent wraps
 * it in DoubleCheck, so one presenter is built per component. There repositoryProvider is the
 * cached LogoutInteractor provider, so the presenter receives the shared interactor.
 */
package com.meltano.mobile.android.ui.settings;

import com.meltano.mobile.android.ui.logout.LogoutPresenter;
import com.meltano.mobile.android.ui.logout.LogoutInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get asks the provider for a LogoutInteractor and passes it to provideLogoutPresenter.
 */
public final class SettingsModulePresenterFactory implements Factory<LogoutPresenter> {
  private final SettingsModule module;
  private final Provider<LogoutInteractor> repositoryProvider;

  public SettingsModulePresenterFactory(SettingsModule module, Provider<LogoutInteractor> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogoutPresenter get() {
    LogoutPresenter provided = module.provideLogoutPresenter(repositoryProvider.get());
    // The module must not return null; if it does, get throws at once instead of injecting a null
    // presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LogoutPresenter> create(SettingsModule module, Provider<LogoutInteractor> repositoryProvider) {
    return new SettingsModulePresenterFactory(module, repositoryProvider);
  }
}
