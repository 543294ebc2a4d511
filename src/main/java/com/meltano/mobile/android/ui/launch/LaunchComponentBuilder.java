/*
 * Collects the app component and an optional module, then build() creates a DaggerLaunchComponent
 * that reads both fields from this builder.
 */
package com.meltano.mobile.android.ui.launch;

import com.meltano.mobile.android.ShapeUpComponent;

public final class LaunchComponentBuilder {
  LaunchModule module;

  ShapeUpComponent appComponent;

  LaunchComponentBuilder() {
  }

  public LaunchComponent build() {
    // A missing module is replaced by a new LaunchModule, but a missing app component is an error
    // because every provider reads it.
    if (module == null) {
      this.module = new LaunchModule();
    }
    if (appComponent == null) {
      throw new IllegalStateException("shapeUpComponent must be set");
    }
    return new DaggerLaunchComponent(this);
  }

  /**
   * Sets the reference to the {@link ShapeUpComponent} dependency used by {@link
   * DaggerLaunchComponent}.
   */
  public LaunchComponentBuilder setAppComponent(ShapeUpComponent shapeUpComponent) {
    if (shapeUpComponent == null) {
      throw new NullPointerException("shapeUpComponent");
    }
    this.appComponent = shapeUpComponent;
    return this;
  }
}
