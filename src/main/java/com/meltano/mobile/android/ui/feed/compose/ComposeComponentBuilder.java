/*
 * Gathers the two inputs of the compose component, a ComposeModule and the parent
 * ShapeUpComponent, and builds a DaggerComposeComponent from them. The setters reject null at once
 * and return the builder for chaining.
 */
package com.meltano.mobile.android.ui.feed.compose;

import com.meltano.mobile.android.ShapeUpComponent;

public final class ComposeComponentBuilder {
  /**
   * Package-private so the component and its providers can read these fields directly while they
   * are being constructed.
   */
  ComposeModule composeModule;
  ShapeUpComponent shapeUpComponent;

  ComposeComponentBuilder() {  
  }

  /**
   * If either input was never set, this throws here rather than leaving a null for the providers
   * to hit later.
   */
  public ComposeComponent build() {  
    if (composeModule == null) {
      throw new IllegalStateException("composeModule must be set");
    }
    if (shapeUpComponent == null) {
      throw new IllegalStateException("shapeUpComponent must be set");
    }
    return new DaggerComposeComponent(this);
  }

  public ComposeComponentBuilder setComposeModule(ComposeModule composeModule) {  
    if (composeModule == null) {
      throw new NullPointerException("composeModule");}
    this.composeModule = composeModule;
    return this;
  }

  public ComposeComponentBuilder setShapeUpComponent(ShapeUpComponent shapeUpComponent) {  
    if (shapeUpComponent == null) {
      throw new NullPointerException("shapeUpComponent");}
    this.shapeUpComponent = shapeUpComponent;
    return this;
  }
}
