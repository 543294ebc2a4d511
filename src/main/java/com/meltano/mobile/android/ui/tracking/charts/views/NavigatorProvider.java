package com.meltano.mobile.android.ui.tracking.charts.views;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.Navigator;

/**
 * Supplies the Navigator returned by shapeUpComponent.getNavigator(). The component is
 * read from the builder at construction, so it must be set before this provider is built.
 */
class NavigatorProvider implements dagger.internal.Factory {
  private final ShapeUpComponent shapeUpComponent;

  final ProgressChartComponentImpl component;

  final ProgressChartComponentBuilder builder;

  NavigatorProvider(
      ProgressChartComponentImpl component, ProgressChartComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public Object get() {
    return getNavigator();
  }

  public Navigator getNavigator() {
    Navigator navigator = shapeUpComponent.getNavigator();
    // A null result throws rather than being injected.
    if (navigator == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return navigator;
  }
}
