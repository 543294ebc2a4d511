/*
 * Collects the TrackingModule and MainComponent needed for a TrackingComponentImpl. Each setter
 * rejects null at once, and build rejects either value still being unset. A component is therefore
 * never created without both.
 */
package com.meltano.mobile.android.ui.tracking.views;

import com.meltano.mobile.android.ui.main.MainComponent;

public final class TrackingComponentBuilder {
  TrackingModule trackingModule;
  MainComponent mainActivityComponent;

  /**
   * This constructor is package-private, so callers get a builder through
   * TrackingComponentImpl.builder.
   */
  TrackingComponentBuilder() {
  }

  public TrackingViewInjector build() {
    if (trackingModule == null) {
      throw new IllegalStateException("trackingModule must be set");
    }
    if (mainActivityComponent == null) {
      throw new IllegalStateException("mainActivityComponent must be set");
    }
    // Each build call creates a new component. That component's providers read this builder's
    // fields while it is being constructed.
    return new TrackingComponentImpl(this);
  }

  public TrackingComponentBuilder setTrackingModule(TrackingModule trackingModule) {
    if (trackingModule == null) {
      throw new NullPointerException("trackingModule");
    }
    this.trackingModule = trackingModule;
    return this;
  }

  public TrackingComponentBuilder setMainActivityComponent(MainComponent mainActivityComponent) {
    if (mainActivityComponent == null) {
      throw new NullPointerException("mainActivityComponent");
    }
    this.mainActivityComponent = mainActivityComponent;
    return this;
  }
}
