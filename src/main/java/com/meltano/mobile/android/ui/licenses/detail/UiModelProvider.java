/*
 * Lets the license detail component inject an AppContainer by forwarding to the app-level
 * ShapeUpComponent handed in through the builder.
 */
package com.meltano.mobile.android.ui.licenses.detail;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.AppContainer;

import dagger.internal.Factory;

/**
 * Supplies the AppContainer returned by shapeUpComponent.getAppContainer(); the app component is
 * asked again on every get().
 */
class UiModelProvider implements Factory<AppContainer> {
  final LicenseDetailComponentImpl component;

  final LicenseDetailComponentBuilder builder;

  private final ShapeUpComponent shapeUpComponent;

  UiModelProvider(LicenseDetailComponentImpl component, LicenseDetailComponentBuilder builder) {

    this.component = component;
    this.builder = builder;
    // Taken from the builder at construction; setting a different component on the builder
    // afterwards does not reach this provider.
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public AppContainer get() {
    AppContainer proxyResult = shapeUpComponent.getAppContainer();
    // Null is not let through: the check throws before any injection target receives it.
    if (proxyResult == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return proxyResult;
  }
}
