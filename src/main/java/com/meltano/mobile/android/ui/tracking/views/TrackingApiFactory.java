/*
 * Produces the TrackingFieldsLoader by passing a TrackingService from its provider to
 * TrackingModule.provideTrackingApi. Each get asks the service provider again and calls the module
 * again. Any caching comes from whatever wraps this factory.
 */
package com.meltano.mobile.android.ui.tracking.views;

import com.meltano.mobile.android.network.services.TrackingService;
import com.meltano.mobile.android.ui.tracking.data.TrackingFieldsLoader;

import javax.inject.Provider;

public final class TrackingApiFactory implements dagger.internal.Factory<TrackingFieldsLoader> {
  private final TrackingModule module;
  private final Provider<TrackingService> serviceProvider;

  public TrackingApiFactory(TrackingModule module, Provider<TrackingService> serviceProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null is stored and
    // only fails when get is called.
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TrackingFieldsLoader get() {
    TrackingFieldsLoader provided = module.provideTrackingApi(serviceProvider.get());
    // A null result from the module becomes a NullPointerException here, so it never reaches the
    // presenter that uses the loader.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<TrackingFieldsLoader> create(TrackingModule module, Provider<TrackingService> serviceProvider) {
    return new TrackingApiFactory(module, serviceProvider);
  }
}
