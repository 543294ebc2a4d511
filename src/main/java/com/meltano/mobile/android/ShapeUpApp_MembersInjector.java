/*
 * Sets the injectable fields of a ShapeUpApp: it runs the supertype injector, then assigns each
 * field from its provider. The component creates one through create() and calls injectMembers()
 * from inject().
 */
package com.meltano.mobile.android;

import android.app.Application;

import javax.inject.Provider;

public final class ShapeUpApp_MembersInjector implements dagger.MembersInjector<ShapeUpApp> {
  private final dagger.MembersInjector<Application> applicationMembersInjector;

  private final Provider<com.meltano.mobile.android.ui.ShapeUpActivityCallbacks>
      activityLifecycleCallbacksProvider;

  private final Provider<com.meltano.mobile.android.data.Preferences> dataManagerProvider;

  public ShapeUpApp_MembersInjector(
      dagger.MembersInjector<Application> applicationMembersInjector,
      Provider<com.meltano.mobile.android.ui.ShapeUpActivityCallbacks>
          activityLifecycleCallbacksProvider,
      Provider<com.meltano.mobile.android.data.Preferences> dataManagerProvider) {
    // These asserts run only with assertions enabled. Without them, a null provider fails later,
    // on the first call to injectMembers().
    assert applicationMembersInjector != null;
    this.applicationMembersInjector = applicationMembersInjector;
    assert activityLifecycleCallbacksProvider != null;
    this.activityLifecycleCallbacksProvider = activityLifecycleCallbacksProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(ShapeUpApp instance) {
    // A null target fails fast with an explicit message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first so that subclass fields are set last; the component passes a
    // no-op injector here.
    applicationMembersInjector.injectMembers(instance);
    // Each get() call may build the instance. With the component's caching providers, injecting
    // twice assigns the same objects again.
    instance.activityLifecycleCallbacks = activityLifecycleCallbacksProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static dagger.MembersInjector<ShapeUpApp> create(
      dagger.MembersInjector<Application> applicationMembersInjector,
      Provider<com.meltano.mobile.android.ui.ShapeUpActivityCallbacks>
          activityLifecycleCallbacksProvider,
      Provider<com.meltano.mobile.android.data.Preferences> dataManagerProvider) {
    // Static factory used by DaggerShapeUpComponent.initialize(); it just forwards to the
    // constructor.
    return new ShapeUpApp_MembersInjector(
        applicationMembersInjector, activityLifecycleCallbacksProvider, dataManagerProvider);
  }
}
