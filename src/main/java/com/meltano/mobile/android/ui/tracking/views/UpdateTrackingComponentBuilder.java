/*
 * Collects the two inputs an UpdateTrackingComponentImpl needs and then builds it: call builder(),
 * set both parts in any order, then call build(). The fields are package-private so the
 * component's constructor can read them directly.
 */
package com.meltano.mobile.android.ui.tracking.views;

import com.meltano.mobile.android.ShapeUpComponent;

/**
 * Both the module and the ShapeUpComponent are required. The setters reject null at once, and
 * build() rejects a builder where either one was never set.
 */
public final class UpdateTrackingComponentBuilder {
  UpdateTrackingModule updateTrackingModule;
  ShapeUpComponent shapeUpComponent;

  private UpdateTrackingComponentBuilder() {
  }

  public static UpdateTrackingComponentBuilder builder() {
    return new UpdateTrackingComponentBuilder();
  }

  /**
   * The checks run here rather than in the component, so a half-set builder fails with
   * IllegalStateException before any wiring starts.
   */
  public TrackingScreen build() {
    if (updateTrackingModule == null) {
      throw new IllegalStateException("updateTrackingModule must be set");
    }
    if (shapeUpComponent == null) {
      throw new IllegalStateException("shapeUpComponent must be set");
    }
    return new UpdateTrackingComponentImpl(this);
  }

  public UpdateTrackingComponentBuilder updateTrackingModule(UpdateTrackingModule updateTrackingModule) {
    if (updateTrackingModule == null) {
      throw new NullPointerException("updateTrackingModule");
    }
    // A later call replaces the earlier value, and returning this allows the calls to be chained.
    this.updateTrackingModule = updateTrackingModule;
    return this;
  }

  public UpdateTrackingComponentBuilder shapeUpComponent(ShapeUpComponent shapeUpComponent) {
    if (shapeUpComponent == null) {
      throw new NullPointerException("shapeUpComponent");
    }
    this.shapeUpComponent = shapeUpComponent;
    return this;
  }
}
