/*
 * Adapts the app-level ShapeUpComponent into a Dagger Factory for Navigator, so the license detail
 * component can inject a Navigator into the activity.
 */
package com.meltano.mobile.android.ui.licenses.detail;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.Navigator;

import dagger.internal.Factory;

/**
 * Supplies the Navigator returned by shapeUpComponent.getNavigator(); nothing is cached
 * between get() calls.
 */
class NavigatorProvider implements Factory<Navigator> {
  final LicenseDetailComponentImpl component;

  final LicenseDetailComponentBuilder builder;

  private final ShapeUpComponent shapeUpComponent;

  NavigatorProvider(LicenseDetailComponentImpl component, LicenseDetailComponentBuilder builder) {

    this.component = component;
    this.builder = builder;
    // The app component is copied from the builder now, so it must be set on the builder before
    // the component is constructed.
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public Navigator get() {
    Navigator proxyResult = shapeUpComponent.getNavigator();
    // A null from the app component becomes a NullPointerException here instead of being injected.
    if (proxyResult == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return proxyResult;
  }
}
