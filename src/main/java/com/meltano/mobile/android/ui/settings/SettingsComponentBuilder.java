package com.meltano.mobile.android.ui.settings;

import com.meltano.mobile.android.ShapeUpComponent;

/**
 * shapeUpComponent is required. settingsModule defaults to a new SettingsModule.
 */
public final class SettingsComponentBuilder {
  SettingsModule settingsModule;
  ShapeUpComponent shapeUpComponent;

  SettingsComponentBuilder() {
  }

  /**
   * @return a new {@link SettingsComponent} built with the configuration in this builder.
   * @throws IllegalStateException if any module or dependency is missing.
   */
  public SettingsComponent build() {
    // A missing module is created, not rejected.
    if (settingsModule == null) {
      this.settingsModule = new SettingsModule();
    }
    // Only a missing shapeUpComponent stops the build.
    if (shapeUpComponent == null) {
      throw new IllegalStateException("shapeUpComponent must be set");
    }
    // Both fields are set by now, which the providers read in their constructors.
    return new DaggerSettingsComponent(this);
  }

  /**
   * Sets the component this component depends on.
   * @param shapeUpComponent The component.
   * @return This builder for method-chaining.
   * @throws NullPointerException if the argument is null.
   */
  public SettingsComponentBuilder shapeUpComponent(ShapeUpComponent shapeUpComponent) {
    // A null is rejected at once rather than at build().
    if (shapeUpComponent == null) {
      throw new NullPointerException("shapeUpComponent");
    }
    this.shapeUpComponent = shapeUpComponent;
    return this;
  }
}
