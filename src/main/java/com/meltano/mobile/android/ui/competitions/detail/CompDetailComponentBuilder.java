/*
 * Collects the two inputs of DaggerCompDetailComponent. The setters reject null at once and return
 * the builder for chaining, and build refuses to run until both are set. shapeUpComponent is
 * package-visible because the detail providers read it in their constructors.
 */
package com.meltano.mobile.android.ui.competitions.detail;

import com.meltano.mobile.android.ShapeUpComponent;

public final class CompDetailComponentBuilder {
  private CompDetailModule compDetailModule;

  ShapeUpComponent shapeUpComponent;

  CompDetailComponentBuilder() {
  }

  public CompDetailComponent build() {
    // Checked in build as well as in the setters, since a setter that was never called leaves its
    // field null.
    if (compDetailModule == null) {
      throw new IllegalStateException("compDetailModule must be set");
    }
    if (shapeUpComponent == null) {
      throw new IllegalStateException("shapeUpComponent must be set");
    }
    return new DaggerCompDetailComponent(this);
  }

  public CompDetailComponentBuilder setCompDetailModule(CompDetailModule compDetailModule) {
    if (compDetailModule == null) {
      throw new NullPointerException("compDetailModule");
    }
    this.compDetailModule = compDetailModule;
    return this;
  }

  public CompDetailComponentBuilder setShapeUpComponent(ShapeUpComponent shapeUpComponent) {
    if (shapeUpComponent == null) {
      throw new NullPointerException("shapeUpComponent");
    }
    this.shapeUpComponent = shapeUpComponent;
    return this;
  }
}
