/*
 * Collects what a DaggerAboutComponent needs. shapeUpComponent is required, and null is rejected
 * both when it is set and at build. A missing AboutModule is replaced by a new one in build.
 */
package com.meltano.mobile.android.ui.about;

import com.meltano.mobile.android.ShapeUpComponent;

public final class AboutComponentBuilder {
  AboutModule aboutModule;

  ShapeUpComponent shapeUpComponent;

  AboutComponentBuilder() {}

  public AboutComponent build() {
    if (aboutModule == null) {
      this.aboutModule = new AboutModule();
    }
    if (shapeUpComponent == null) {
      throw new IllegalStateException("shapeUpComponent must be set");
    }
    // Passes the builder itself, so the component and its providers read the module and parent
    // component fields directly.
    return new DaggerAboutComponent(this);
  }

  public AboutComponentBuilder shapeUpComponent(ShapeUpComponent shapeUpComponent) {
    if (shapeUpComponent == null) {
      throw new NullPointerException("shapeUpComponent");
    }
    this.shapeUpComponent = shapeUpComponent;
    return this;
  }
}
