package com.meltano.mobile.android.ui.competitions;

import android.widget.LinearLayout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitionsViewInjector
implements a_2<CompetitionsView> {
  private final a_2<LinearLayout> base2Injector;

  private final Provider<CompetitionsPresenter> providePresenterProvider;

  public CompetitionsViewInjector(
      a_2<LinearLayout> base2Injector,
      Provider<CompetitionsPresenter> providePresenterProvider) {
    // Asserts run only with -ea; otherwise a null argument is stored and fails later, in a(),
    // instead.
    assert base2Injector != null;
    this.base2Injector = base2Injector;
    assert providePresenterProvider != null;
    this.providePresenterProvider = providePresenterProvider;
  }

  @Override
  public void a(CompetitionsView instance) {
    // A null instance fails here, before the base injector or the provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // LinearLayout members are injected first, then presenter is set from the provider on every
    // call.
    base2Injector.a(instance);
    instance.presenter = providePresenterProvider.get();
  }

  public static a_2<CompetitionsView> create(
      a_2<LinearLayout> base2Injector,
      Provider<CompetitionsPresenter> providePresenterProvider) {  
      return new CompetitionsViewInjector(base2Injector, providePresenterProvider);
  }
}
