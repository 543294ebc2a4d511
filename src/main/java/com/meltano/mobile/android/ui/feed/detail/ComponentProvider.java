/*
 * Dagger factory that hands out the parent component's navigator on each get, throwing instead of
 * passing on a null.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.Navigator;

import dagger.internal.Factory;

/**
 * Supplies the parent ShapeUpComponent's navigator to the post detail graph.
 */
class ComponentProvider implements Factory<Navigator> {
  final PostDetailComponentBuilder component;

  final PostDetailComponentImpl module;

  ComponentProvider(PostDetailComponentImpl module, PostDetailComponentBuilder component) {
    this.module = module;
    this.component = component;
    // The parent component is read once here, so the builder must already have it set, and later
    // changes to the builder are not seen.
    this.shapeUpComponent = component.shapeUpComponent;
  }

  private final ShapeUpComponent shapeUpComponent;

  @Override
  public Navigator get() {
    Navigator provided = shapeUpComponent.getNavigator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
