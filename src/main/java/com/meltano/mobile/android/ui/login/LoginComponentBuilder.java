/*
 * Collects the login module and the parent ShapeUpComponent, then builds the login component from
 * them. Both values must be set before build() is called.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.ShapeUpComponent;

public final class LoginComponentBuilder {
  LoginModule loginModule;

  ShapeUpComponent shapeUpComponent;

  LoginComponentBuilder() {
  }

  /**
   * The checks run at build time, so a missing value fails as an IllegalStateException naming the
   * field, instead of failing later inside a provider.
   */
  public LoginComponent build() {
    if (loginModule == null) {
      throw new IllegalStateException("loginModule must be set");
    }
    if (shapeUpComponent == null) {
      throw new IllegalStateException("shapeUpComponent must be set");
    }
    return new LoginComponentImpl(this);
  }

  public LoginComponentBuilder setLoginModule(LoginModule loginModule) {
    // A null argument is rejected at once; calling a setter again replaces the earlier value.
    if (loginModule == null) {
      throw new NullPointerException("loginModule");
    }
    this.loginModule = loginModule;
    return this;
  }

  public LoginComponentBuilder setShapeUpComponent(ShapeUpComponent shapeUpComponent) {
    if (shapeUpComponent == null) {
      throw new NullPointerException("shapeUpComponent");
    }
    this.shapeUpComponent = shapeUpComponent;
    return this;
  }
}
