/*
 * Serves as the navigator provider that MainComponentImpl hands to BaseActivityMembersInjector,
 * alongside the container, preferences and signing-consumer providers built from the same parent.
 */
package com.meltano.mobile.android.ui.main;

import dagger.internal.Factory;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.Navigator;

/**
 * Supplies the Navigator returned by ShapeUpComponent.getNavigator, fetched on every
 * get().
 */
class UiHelperFactory implements Factory<Navigator> {
  private final ShapeUpComponent shapeUpComponent;
  final MainComponentImpl component;
  final MainComponentBuilder builder;

  UiHelperFactory(MainComponentImpl component, MainComponentBuilder builder) {

    this.component = component;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public Navigator get() {
    return provideInstance();
  }

  public Navigator provideInstance() {
    Navigator instance = shapeUpComponent.getNavigator();
    // The non-@Nullable contract stops a null navigator from being injected, by failing at lookup
    // time.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return instance;
  }
}
