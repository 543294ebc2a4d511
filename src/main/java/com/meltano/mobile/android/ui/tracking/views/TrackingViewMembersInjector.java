/*
 * Fills the injectable fields of a TrackingViewImplementation. It first runs the LinearLayout
 * injector for the superclass part, then sets activity and presenter from their providers. Each
 * injectMembers call asks both providers again. In TrackingComponentImpl, the presenter provider
 * is wrapped in DoubleCheck, so views injected there share one presenter.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.widget.LinearLayout;

import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.tracking.presenters.TrackingPresenter;

import javax.inject.Provider;

public final class TrackingViewMembersInjector implements dagger.MembersInjector<TrackingViewImplementation> {
  private final dagger.MembersInjector<LinearLayout> parentInjector;
  private final Provider<MainActivity> activityProvider;
  private final Provider<TrackingPresenter> presenterProvider;

  public TrackingViewMembersInjector(dagger.MembersInjector<LinearLayout> parentInjector, Provider<MainActivity> activityProvider, Provider<TrackingPresenter> presenterProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, at the first injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TrackingViewImplementation instance) {
    // A null target fails here with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own fields, following the type hierarchy.
    parentInjector.injectMembers(instance);
    instance.activity = activityProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<TrackingViewImplementation> create(dagger.MembersInjector<LinearLayout> parentInjector, Provider<MainActivity> activityProvider, Provider<TrackingPresenter> presenterProvider) {
    return new TrackingViewMembersInjector(parentInjector, activityProvider, presenterProvider);
  }
}
