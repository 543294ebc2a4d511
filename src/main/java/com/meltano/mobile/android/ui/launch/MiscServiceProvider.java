/*
 * Hands the launch component the misc service by calling the app component on every get(); the app
 * component is captured from the builder at construction, so it must be set before the component
 * is built.
 */
package com.meltano.mobile.android.ui.launch;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.services.MiscService;

class MiscServiceProvider implements dagger.internal.Factory<MiscService> {
  final LaunchComponentBuilder module;
  final DaggerLaunchComponent component;
  private final ShapeUpComponent shapeUpComponent;

  MiscServiceProvider(DaggerLaunchComponent component, LaunchComponentBuilder builder) {
    this.component = component;
    this.module = builder;
    this.shapeUpComponent = builder.appComponent;
  }

  @Override
  public MiscService get() {
    MiscService provided = shapeUpComponent.getMiscService();
    // A null result fails here at once.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
