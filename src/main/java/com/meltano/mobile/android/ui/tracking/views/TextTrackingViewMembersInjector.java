/*
 * Fills the injectable fields of a text tracking view. It first runs the LinearLayout injector for
 * the superclass part, then sets presenter and activity from their providers. Each injectMembers
 * call asks both providers again. Whether views share one presenter therefore depends on the
 * providers passed in.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.widget.LinearLayout;

import com.meltano.mobile.android.ui.tracking.presenters.ConvertedFieldPresenter;

import javax.inject.Provider;

public final class TextTrackingViewMembersInjector implements dagger.MembersInjector<TextTrackingViewImpl> {
  private final dagger.MembersInjector<LinearLayout> parentInjector;
  private final Provider<ConvertedFieldPresenter> presenterProvider;
  private final Provider<UpdateTrackingActivity> activityProvider;

  public TextTrackingViewMembersInjector(dagger.MembersInjector<LinearLayout> parentInjector, Provider<ConvertedFieldPresenter> presenterProvider, Provider<UpdateTrackingActivity> activityProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, at the first injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public void injectMembers(TextTrackingViewImpl instance) {
    // A null target fails here with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own fields, following the type hierarchy.
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.activity = activityProvider.get();
  }

  public static dagger.MembersInjector<TextTrackingViewImpl> create(dagger.MembersInjector<LinearLayout> parentInjector, Provider<ConvertedFieldPresenter> presenterProvider, Provider<UpdateTrackingActivity> activityProvider) {
    return new TextTrackingViewMembersInjector(parentInjector, presenterProvider, activityProvider);
  }
}
