/*
 * Collects the module and app component needed to create DaggerPostImageComponent. The setters
 * reject null immediately and return the builder for chaining, and build() throws
 * IllegalStateException if either value is unset.
 */
package com.meltano.mobile.android.ui.feed.image;

import com.meltano.mobile.android.ShapeUpComponent;

public final class PostImageComponentBuilder {
  PostImageModule module;
  ShapeUpComponent shapeUpComponent;

  PostImageComponentBuilder() {
  }

  public PostImageComponent build() {
    if (module == null) {
      throw new IllegalStateException("postImageModule must be set");
    }
    if (shapeUpComponent == null) {
      throw new IllegalStateException("shapeUpComponent must be set");
    }
    // The component captures the module and the ShapeUpComponent while it is being constructed, so
    // later setter calls on this builder do not change a built component.
    return new DaggerPostImageComponent(this);
  }

  public PostImageComponentBuilder setModule(PostImageModule module) {
    if (module == null) {
      throw new NullPointerException("postImageModule");
    }
    this.module = module;
    return this;
  }

  public PostImageComponentBuilder setShapeUpComponent(ShapeUpComponent shapeUpComponent) {
    if (shapeUpComponent == null) {
      throw new NullPointerException("shapeUpComponent");
    }
    this.shapeUpComponent = shapeUpComponent;
    return this;
  }
}
