package com.meltano.mobile.android.ui.tracking.charts.views;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.AppContainer;

/**
 * Supplies the AppContainer returned by shapeUpComponent.getAppContainer(). The component is
 * read from the builder at construction, so it must be set before this provider is built.
 */
class PresenterProvider implements dagger.internal.Factory {
  private final ShapeUpComponent shapeUpComponent;

  final ProgressChartComponentImpl component;

  final ProgressChartComponentBuilder builder;

  PresenterProvider(
      ProgressChartComponentImpl component, ProgressChartComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public Object get() {
    return getAppContainer();
  }

  public AppContainer getAppContainer() {
    AppContainer appContainer = shapeUpComponent.getAppContainer();
    // A null result throws rather than being injected.
    if (appContainer == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return appContainer;
  }
}
