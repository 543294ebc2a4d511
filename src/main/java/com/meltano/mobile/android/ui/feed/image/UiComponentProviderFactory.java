/*
 * Supplies the Navigator to this component's injectors, calling getNavigator on the app-level
 * ShapeUpComponent on every get() with no caching. A null result throws NullPointerException.
 */
package com.meltano.mobile.android.ui.feed.image;

import dagger.internal.Factory;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.Navigator;

/**
 * Exposes the app component's presenter to this component.
 */
class UiComponentProviderFactory
    implements Factory<Navigator > {
  private final ShapeUpComponent appComponent;
  final DaggerPostImageComponent component;
  final PostImageComponentBuilder module;

  UiComponentProviderFactory(DaggerPostImageComponent component, PostImageComponentBuilder module) {
    this.component = component;
    this.module = module;
    // The app component is captured here, so the builder must be complete;
    // DaggerPostImageComponent is created only after build() has checked that.
    this.appComponent = module.shapeUpComponent;
  }

  @Override
  public Navigator  get() {
    Navigator  provided = appComponent.getNavigator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
