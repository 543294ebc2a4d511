/*
 * Collects the module and the parent component for PasswordComponentImpl. Setters reject null at
 * once with a NullPointerException and return the builder for chaining, and build() throws
 * IllegalStateException if either value was never set.
 */
package com.meltano.mobile.android.ui.password;

import com.meltano.mobile.android.ShapeUpComponent;

public final class PasswordComponentBuilder {
  /**
   * These fields are package-private so the bridge providers can read shapeUpComponent and the
   * component can read passwordModule.
   */
  PasswordModule passwordModule;

  ShapeUpComponent shapeUpComponent;

  PasswordComponentBuilder() {
  }

  public PasswordComponent build() {
    if (passwordModule == null) {
      throw new IllegalStateException("passwordModule must be set");
    }
    if (shapeUpComponent == null) {
      throw new IllegalStateException("shapeUpComponent must be set");
    }
    return new PasswordComponentImpl(this);
  }

  public PasswordComponentBuilder passwordModule(PasswordModule passwordModule) {
    if (passwordModule == null) {
      throw new NullPointerException("passwordModule");
    }
    this.passwordModule = passwordModule;
    return this;
  }

  public PasswordComponentBuilder shapeUpComponent(ShapeUpComponent shapeUpComponent) {
    if (shapeUpComponent == null) {
      throw new NullPointerException("shapeUpComponent");
    }
    this.shapeUpComponent = shapeUpComponent;
    return this;
  }
}
