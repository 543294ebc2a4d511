/*
 * Supplies the TrackingService returned by shapeUpComponent.getTrackingService(). The chart
 * component passes this provider to the module's chart service factory, so it feeds the
 * ProgressSource behind the presenter. Each call re-queries the parent component and rejects null.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.services.TrackingService;

class TrackingServiceProvider implements dagger.internal.Factory {
  private final ShapeUpComponent shapeUpComponent;

  final ProgressChartComponentImpl component;

  final ProgressChartComponentBuilder builder;

  TrackingServiceProvider(
      ProgressChartComponentImpl component, ProgressChartComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Captured at construction, so setShapeUpComponent must already have been called on the
    // builder.
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public Object get() {
    return getTrackingService();
  }

  public TrackingService getTrackingService() {
    TrackingService trackingService = shapeUpComponent.getTrackingService();
    // A null service fails here with NullPointerException rather than inside the chart source.
    if (trackingService == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return trackingService;
  }
}
