/*
 * Supplies the AppContainer to this component's injectors through getAppContainer on the
 * ShapeUpComponent captured from the builder, repeating the call on each get().
 */
package com.meltano.mobile.android.ui.feed.image;

import dagger.internal.Factory;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.AppContainer;

/**
 * Exposes the app component's navigator to this component.
 */
class UiProviderFactory
    implements Factory<AppContainer > {
  private final ShapeUpComponent appComponent;
  final DaggerPostImageComponent component;
  final PostImageComponentBuilder module;

  UiProviderFactory(DaggerPostImageComponent component, PostImageComponentBuilder module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.shapeUpComponent;
  }

  @Override
  public AppContainer  get() {
    AppContainer  provided = appComponent.getAppContainer();
    // Throwing NullPointerException here keeps a null AppContainer from reaching
    // BaseActivityMembersInjector.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
