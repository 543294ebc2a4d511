/*
 * Fills the injectable fields of a StandingsView in two steps: fields declared by BaseDetailView
 * are filled through the delegate injector, then the presenter field is set from the provider. The
 * static create method only wraps the constructor.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import dagger.MembersInjector;

import com.meltano.mobile.android.ui.competitions.detail.BaseDetailView;

import javax.inject.Provider;

public final class StandingsViewMembersInjector implements MembersInjector<StandingsView> {
  private final MembersInjector<BaseDetailView> superMembersInjector;
  private final Provider<StandingsPresenter> presenterProvider;

  public StandingsViewMembersInjector(
      MembersInjector<BaseDetailView> superMembersInjector,
      Provider<StandingsPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled on the JVM; otherwise a null argument is
    // stored and fails later inside injectMembers.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StandingsView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<StandingsView> create(
      MembersInjector<BaseDetailView> superMembersInjector,
      Provider<StandingsPresenter> presenterProvider) {
    return new StandingsViewMembersInjector(superMembersInjector, presenterProvider);
  }
}
