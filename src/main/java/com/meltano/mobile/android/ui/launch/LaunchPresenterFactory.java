/*
 * Dagger factory that builds the session-check interactor by pulling the API client, misc service
 * and preferences from their providers and passing them to LaunchModule.createPresenter. get() and
 * provide() do the same work; the component wraps this factory in DoubleCheck, so it runs once per
 * component.
 */
package com.meltano.mobile.android.ui.launch;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.MiscService;

import javax.inject.Provider;

public final class LaunchPresenterFactory implements dagger.internal.Factory<LaunchPresenter> {
  private final LaunchModule module;
  private final Provider<SigningConsumer> apiProvider;
  private final Provider<MiscService> miscServiceProvider;
  private final Provider<Preferences> preferencesProvider;

  @Override
  public LaunchPresenter get() {
    return provide();
  }

  public LaunchPresenterFactory(
      LaunchModule module,
      Provider<SigningConsumer> apiProvider,
      Provider<MiscService> miscServiceProvider,
      Provider<Preferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert miscServiceProvider != null;
    this.miscServiceProvider = miscServiceProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call fetches fresh values from all three providers, and a null from the module fails here
   * instead of later at injection.
   */
  public LaunchPresenter provide() {
    LaunchPresenter provided = module.createPresenter(apiProvider.get(), miscServiceProvider.get(), preferencesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point the component uses; it does no caching itself.
   */
  public static dagger.internal.Factory<LaunchPresenter> create(
      LaunchModule module,
      Provider<SigningConsumer> apiProvider,
      Provider<MiscService> miscServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new LaunchPresenterFactory(module, apiProvider, miscServiceProvider, preferencesProvider);
  }
}
