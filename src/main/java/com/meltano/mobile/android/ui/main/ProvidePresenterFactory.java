/*
 * Links the LogoutInteractor provider to the module's presenter method. Each get() asks the
 * interactor provider for its value and makes the module construct a new LogoutPresenterImpl
 * around it. MainComponentImpl wraps this factory in DoubleCheck, and its interactor provider is
 * cached too, so one component yields one presenter over one interactor.
 */
package com.meltano.mobile.android.ui.main;

import dagger.internal.Factory;

import com.meltano.mobile.android.ui.logout.LogoutInteractor;
import com.meltano.mobile.android.ui.logout.LogoutPresenter;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<LogoutPresenter> {
  private final MainActivityModule mainActivityModule;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public ProvidePresenterFactory(
      MainActivityModule mainActivityModule,
      Provider<LogoutInteractor> logoutInteractorProvider) {

    // Checked only when assertions are enabled; otherwise a null argument fails at the first
    // get().
    assert mainActivityModule != null;
    this.mainActivityModule = mainActivityModule;
    assert logoutInteractorProvider != null;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public LogoutPresenter get() {
    return provideInstance();
  }

  public LogoutPresenter provideInstance() {
    // The interactor is fetched only now, so building the presenter also triggers the interactor
    // and MiscService lookups the first time.
    LogoutPresenter presenter = mainActivityModule.providePresenter(logoutInteractorProvider.get());
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  /**
   * Static creation hook used when MainComponentImpl sets up logoutPresenterProvider.
   */
  public static Factory<LogoutPresenter> create(
      MainActivityModule mainActivityModule,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new ProvidePresenterFactory(mainActivityModule, logoutInteractorProvider);
  }
}
