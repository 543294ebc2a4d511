/*
 * Collects the module and parent component the detail component needs, then creates it.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.ShapeUpComponent;

public final class PostDetailComponentBuilder {
  PostDetailModule postDetailModule;

  ShapeUpComponent shapeUpComponent;

  PostDetailComponentBuilder() {
  }

  public PostDetailComponent build() {
    // Each setter rejects null at once, and build rejects a part that was never set by throwing
    // IllegalStateException here.
    if (postDetailModule == null) {
      throw new IllegalStateException("postDetailModule must be set");
    }
    if (shapeUpComponent == null) {
      throw new IllegalStateException("shapeUpComponent must be set");
    }
    return new PostDetailComponentImpl(this);
  }

  public PostDetailComponentBuilder setPostDetailModule(PostDetailModule postDetailModule) {
    if (postDetailModule == null) {
      throw new NullPointerException("postDetailModule");
    }
    this.postDetailModule = postDetailModule;
    // Returns the builder so the setters can be chained in any order before build.
    return this;
  }

  public PostDetailComponentBuilder setShapeUpComponent(ShapeUpComponent shapeUpComponent) {
    if (shapeUpComponent == null) {
      throw new NullPointerException("shapeUpComponent");
    }
    this.shapeUpComponent = shapeUpComponent;
    return this;
  }
}
