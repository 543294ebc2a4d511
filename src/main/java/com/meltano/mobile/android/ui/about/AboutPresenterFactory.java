/*
 * A Dagger factory that, on each get, builds a presenter by handing the interactor from its
 * provider to AboutModule.provideAboutPresenter. A null result is rejected with a
 * NullPointerException.
 */
package com.meltano.mobile.android.ui.about;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  private final AboutModule module;

  private final Provider<AboutInteractor> interactorProvider;

  public AboutPresenterFactory(
      AboutModule module, Provider<AboutInteractor> interactorProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise a null argument is
    // kept and fails on the first get.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AboutPresenter get() {
    AboutPresenter provided = module.provideAboutPresenter(interactorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AboutPresenter> create(
      AboutModule module, Provider<AboutInteractor> interactorProvider) {
    return new AboutPresenterFactory(module, interactorProvider);
  }
}
