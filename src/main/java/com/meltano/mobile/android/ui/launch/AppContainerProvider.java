package com.meltano.mobile.android.ui.launch;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.AppContainer;

/**
 * Serves the app container from the app component; the component is read from the builder once, at
 * construction.
 */
class AppContainerProvider implements dagger.internal.Factory<AppContainer> {
  final LaunchComponentBuilder module;
  final DaggerLaunchComponent component;
  private final ShapeUpComponent shapeUpComponent;

  AppContainerProvider(DaggerLaunchComponent component, LaunchComponentBuilder builder) {
    this.component = component;
    this.module = builder;
    this.shapeUpComponent = builder.appComponent;
  }

  @Override
  public AppContainer get() {
    AppContainer provided = shapeUpComponent.getAppContainer();
    // A null from the app component fails here, at lookup, instead of at the point of use.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
