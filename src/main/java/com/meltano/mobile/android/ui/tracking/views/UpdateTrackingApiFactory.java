/*
 * Produces the TrackingFieldSaver by passing a TrackingService from its provider to
 * UpdateTrackingModule.provideUpdateTrackingApi. Each get asks the service provider again and
 * calls the module again. Each saver is bound to the module's field and date.
 */
package com.meltano.mobile.android.ui.tracking.views;

import com.meltano.mobile.android.network.services.TrackingService;
import com.meltano.mobile.android.ui.tracking.data.TrackingFieldSaver;

import javax.inject.Provider;

public final class UpdateTrackingApiFactory implements dagger.internal.Factory<TrackingFieldSaver> {
  private final UpdateTrackingModule module;
  private final Provider<TrackingService> serviceProvider;

  public UpdateTrackingApiFactory(UpdateTrackingModule module, Provider<TrackingService> serviceProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null is stored and
    // only fails when get is called.
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TrackingFieldSaver get() {
    TrackingFieldSaver provided = module.provideUpdateTrackingApi(serviceProvider.get());
    // A null result from the module becomes a NullPointerException here, so it never reaches the
    // presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<TrackingFieldSaver> create(UpdateTrackingModule module, Provider<TrackingService> serviceProvider) {
    return new UpdateTrackingApiFactory(module, serviceProvider);
  }
}
