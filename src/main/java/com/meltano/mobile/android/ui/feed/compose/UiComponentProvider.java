/*
 * Feeds the parent component's AppContainer into the BaseActivity injector and fails fast with
 * NullPointerException if the parent returns null.
 */
package com.meltano.mobile.android.ui.feed.compose;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.AppContainer;

/**
 * Supplies AppContainer by calling ShapeUpComponent.getAppContainer() on every get().
 */
class UiComponentProvider implements dagger.internal.Factory<AppContainer>{
  private final ShapeUpComponent shapeUpComponent;
  final DaggerComposeComponent component;
  final ComposeComponentBuilder module;

  UiComponentProvider(DaggerComposeComponent component, ComposeComponentBuilder module) {  
    this.component = component;
    this.module = module;
    // The builder's parent component is copied at construction, so it must be set before the
    // component is built, and later changes to the builder do not reach this provider.
    this.shapeUpComponent = module.shapeUpComponent;
  }

  @Override
  public AppContainer get() {  
    AppContainer provided = shapeUpComponent.getAppContainer();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
