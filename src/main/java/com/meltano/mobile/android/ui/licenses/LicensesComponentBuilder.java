/*
 * Collects the parent ShapeUpComponent and produces a DaggerLicensesComponent. The parent must be
 * set before build(), because the component's factories copy it while they are constructed.
 */
package com.meltano.mobile.android.ui.licenses;

import com.meltano.mobile.android.ShapeUpComponent;

public final class LicensesComponentBuilder {
  private LicensesModule licensesModule;

  ShapeUpComponent shapeUpComponent;

  LicensesComponentBuilder() {}

  public LicensesComponent build() {
    if (licensesModule == null) {
      this.licensesModule = new LicensesModule();
    }
    // A missing parent is reported here, not later as a null dereference inside a factory's
    // provide().
    if (shapeUpComponent == null) {
      throw new IllegalStateException("shapeUpComponent must be set");
    }
    return new DaggerLicensesComponent(this);
  }

  public LicensesComponentBuilder setShapeUpComponent(ShapeUpComponent shapeUpComponent) {
    // Rejects null immediately, so the error points at the caller.
    if (shapeUpComponent == null) {
      throw new NullPointerException("shapeUpComponent");
    }
    this.shapeUpComponent = shapeUpComponent;
    return this;
  }
}
