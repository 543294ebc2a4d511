/*
 * Collects the ShapeUpComponent that the license detail component depends on, then builds it; both
 * a null argument and a build without the setter are rejected.
 */
package com.meltano.mobile.android.ui.licenses.detail;

import com.meltano.mobile.android.ShapeUpComponent;

public final class LicenseDetailComponentBuilder {
  ShapeUpComponent shapeUpComponent;

  LicenseDetailComponentBuilder() {}

  public LicenseDetailComponent build() {
    if (shapeUpComponent == null) {
      throw new IllegalStateException("shapeUpComponent must be set");
    }

    // The providers copy shapeUpComponent from this builder while the component is constructed, so
    // setter calls made after build() do not reach them.
    return new LicenseDetailComponentImpl(this);
  }

  public LicenseDetailComponentBuilder setShapeUpComponent(ShapeUpComponent shapeUpComponent) {
    if (shapeUpComponent == null) {
      throw new NullPointerException("shapeUpComponent");
    }
    this.shapeUpComponent = shapeUpComponent;
    return this;
  }
}
