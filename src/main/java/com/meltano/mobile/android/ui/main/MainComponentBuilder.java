/*
 * Collects the two inputs MainComponentImpl needs, the MainActivityModule and the parent
 * ShapeUpComponent, and creates the component. Setters reject null at once and return the builder
 * for chaining. build throws IllegalStateException if either input was never set.
 */
package com.meltano.mobile.android.ui.main;

import com.meltano.mobile.android.ShapeUpComponent;

public final class MainComponentBuilder {
  MainActivityModule mainActivityModule;

  /**
   * Left package-visible because every service factory reads this field directly in its
   * constructor.
   */
  ShapeUpComponent shapeUpComponent;

  /**
   * Package-private; callers obtain a builder from MainComponentImpl.newBuilder.
   */
  MainComponentBuilder() {
  }

  public MainComponent build() {
    if (mainActivityModule == null) {
      throw new IllegalStateException("mainActivityModule must be set");
    }
    if (shapeUpComponent == null) {
      throw new IllegalStateException("shapeUpComponent must be set");
    }
    return new MainComponentImpl(this);
  }

  public MainComponentBuilder mainActivityModule(MainActivityModule mainActivityModule) {
    if (mainActivityModule == null) {
      throw new NullPointerException("mainActivityModule");
    }
    this.mainActivityModule = mainActivityModule;
    return this;
  }

  public MainComponentBuilder shapeUpComponent(ShapeUpComponent shapeUpComponent) {
    if (shapeUpComponent == null) {
      throw new NullPointerException("shapeUpComponent");
    }
    this.shapeUpComponent = shapeUpComponent;
    return this;
  }
}
