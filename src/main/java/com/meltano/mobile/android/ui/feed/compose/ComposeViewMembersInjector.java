/*
 * Fills the injected fields of a ComposeView. The superclass injector runs first, then
 * profileStore gets a Preferences and presenter gets a ComposePresenter from their providers.
 * DaggerComposeComponent passes a no-op superclass injector and a cached presenter provider, so
 * views injected by the same component share one presenter.
 */
package com.meltano.mobile.android.ui.feed.compose;

import android.widget.LinearLayout;

import com.meltano.mobile.android.data.Preferences;

import javax.inject.Provider;

public final class ComposeViewMembersInjector implements dagger.MembersInjector<ComposeView> {
  private final dagger.MembersInjector<LinearLayout> linearLayoutInjector;
  private final Provider<Preferences> dataManagerProvider;
  private final Provider<ComposePresenter> presenterProvider;

  public ComposeViewMembersInjector(dagger.MembersInjector<LinearLayout> linearLayoutInjector, Provider<Preferences> dataManagerProvider, Provider<ComposePresenter> presenterProvider) {  
    assert linearLayoutInjector != null;
    this.linearLayoutInjector = linearLayoutInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ComposeView instance) {  
    // The target is checked on every call, unlike the constructor arguments, whose asserts run
    // only when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before the fields declared in ComposeView, following the class
    // hierarchy from the top down.
    linearLayoutInjector.injectMembers(instance);
    instance.profileStore = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<ComposeView> create(dagger.MembersInjector<LinearLayout> linearLayoutInjector, Provider<Preferences> dataManagerProvider, Provider<ComposePresenter> presenterProvider) {  
    return new ComposeViewMembersInjector(linearLayoutInjector, dataManagerProvider, presenterProvider);
  }
}
