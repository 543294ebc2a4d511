/*
 * Turns the parent component's AppContainer into a provider, so that MainComponentImpl can pass it
 * to BaseActivityMembersInjector as the first of its four base providers.
 */
package com.meltano.mobile.android.ui.main;

import dagger.internal.Factory;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.AppContainer;

/**
 * Supplies the AppContainer returned by ShapeUpComponent.getAppContainer.
 */
class BasePresenterFactory implements Factory<AppContainer> {
  private final ShapeUpComponent shapeUpComponent;
  final MainComponentImpl component;
  final MainComponentBuilder builder;

  BasePresenterFactory(MainComponentImpl component, MainComponentBuilder builder) {

    this.component = component;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public AppContainer get() {
    return provideInstance();
  }

  public AppContainer provideInstance() {
    AppContainer instance = shapeUpComponent.getAppContainer();
    // A missing container would otherwise be injected into the activity as null. The non-@Nullable
    // contract turns it into an immediate NullPointerException instead.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return instance;
  }
}
