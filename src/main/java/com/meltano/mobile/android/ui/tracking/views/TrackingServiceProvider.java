/*
 * Supplies the TrackingService for the tracking component by asking the MainComponent taken from
 * the builder, once for each get call.
 */
package com.meltano.mobile.android.ui.tracking.views;

import com.meltano.mobile.android.network.services.TrackingService;
import com.meltano.mobile.android.ui.main.MainComponent;

class TrackingServiceProvider implements dagger.internal.Factory<TrackingService> {
  final TrackingComponentImpl component;
  final TrackingComponentBuilder module;
  private final MainComponent mainActivityComponent;

  TrackingServiceProvider(TrackingComponentImpl component, TrackingComponentBuilder module) {
    this.component = component;
    this.module = module;
    // The MainComponent is read from the builder only once, here. Changing the builder afterwards
    // does not affect this provider.
    this.mainActivityComponent = module.mainActivityComponent;
  }

  @Override
  public TrackingService get() {
    TrackingService provided = mainActivityComponent.getTrackingService();
    // A null service fails at once with NullPointerException instead of being passed to the fields
    // loader.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
