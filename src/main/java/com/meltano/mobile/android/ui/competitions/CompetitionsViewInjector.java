/*
 * Fills the dependency fields of a CompetitionsView. injectMembers first lets the LinearLayout
 * supertype injector handle inherited members, then stores a presenter taken from the provider
 * into the view's presenter field. The static create method is how the component builds one.
 */
package com.meltano.mobile.android.ui.competitions;

import android.widget.LinearLayout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitionsViewInjector
implements MembersInjector<CompetitionsView> {
  private final MembersInjector<LinearLayout> supertypeInjector;

  private final Provider<CompetitionsPresenter> providePresenterProvider;

  public CompetitionsViewInjector(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<CompetitionsPresenter> providePresenterProvider) {
    // Asserts run only with -ea; otherwise a null argument is stored and fails later, in
    // injectMembers(), instead.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert providePresenterProvider != null;
    this.providePresenterProvider = providePresenterProvider;
  }

  @Override
  public void injectMembers(CompetitionsView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again. When the component wraps it in DoubleCheck, every view
    // injected by that component gets the same presenter.
    instance.presenter = providePresenterProvider.get();
  }

  public static MembersInjector<CompetitionsView> create(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<CompetitionsPresenter> providePresenterProvider) {  
      return new CompetitionsViewInjector(supertypeInjector, providePresenterProvider);
  }
}
