/*
 * Supplies a TrackingService by asking the parent ShapeUpComponent on each get(), with no caching.
 * MainComponentImpl exposes it through getTrackingService.
 */
package com.meltano.mobile.android.ui.main;

import dagger.internal.Factory;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.services.TrackingService;

class TrackingServiceFactory implements Factory<TrackingService> {
  private final ShapeUpComponent shapeUpComponent;
  final MainComponentImpl component;
  final MainComponentBuilder builder;

  TrackingServiceFactory(MainComponentImpl component, MainComponentBuilder builder) {

    this.component = component;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public TrackingService get() {
    return provideInstance();
  }

  public TrackingService provideInstance() {
    TrackingService service = shapeUpComponent.getTrackingService();
    // A null from the parent fails here with a NullPointerException rather than being returned to
    // getTrackingService callers.
    if (service == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return service;
  }
}
