/*
 * Dagger factory for the view-facing presenter: it takes the interactor from its provider and
 * wraps it through LaunchModule.providePresenter. Because the component memoizes the interactor
 * provider, within one component the wrapper holds the same interactor, and this factory is
 * memoized as well.
 */
package com.meltano.mobile.android.ui.launch;

import javax.inject.Provider;

public final class LaunchRouterFactory implements dagger.internal.Factory<LaunchPresenterBase> {
  private final LaunchModule module;
  private final Provider<LaunchPresenter> presenterProvider;

  @Override
  public LaunchPresenterBase get() {
    return provide();
  }

  public LaunchRouterFactory(
      LaunchModule module, Provider<LaunchPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public LaunchPresenterBase provide() {
    LaunchPresenterBase provided = module.providePresenter(presenterProvider.get());
    // A null from the module fails here rather than at injection.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<LaunchPresenterBase> create(
      LaunchModule module, Provider<LaunchPresenter> presenterProvider) {
    return new LaunchRouterFactory(module, presenterProvider);
  }
}
