/*
 * Supplies the API client to the launch component by asking the app component on each get(); the
 * app component is read from the builder once, at construction, so it must be set before the
 * component is built.
 */
package com.meltano.mobile.android.ui.launch;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.SigningConsumer;

class ApiProvider implements dagger.internal.Factory<SigningConsumer> {
  final LaunchComponentBuilder module;
  final DaggerLaunchComponent component;
  private final ShapeUpComponent shapeUpComponent;

  ApiProvider(DaggerLaunchComponent component, LaunchComponentBuilder builder) {
    this.component = component;
    this.module = builder;
    this.shapeUpComponent = builder.appComponent;
  }

  @Override
  public SigningConsumer get() {
    SigningConsumer provided = shapeUpComponent.getApiClient();
    // A null from the app component fails here at once instead of later at injection.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
