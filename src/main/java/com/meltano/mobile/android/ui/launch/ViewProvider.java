/*
 * Supplies the Navigator that the launch component passes to the BaseActivity members injector.
 */
package com.meltano.mobile.android.ui.launch;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.Navigator;

/**
 * Serves getNavigator() from the app component captured from the builder at construction time.
 */
class ViewProvider implements dagger.internal.Factory<Navigator> {
  /**
   * The builder and component are stored, but get() reads only the captured app component.
   */
  final LaunchComponentBuilder module;
  final DaggerLaunchComponent component;
  private final ShapeUpComponent shapeUpComponent;

  ViewProvider(DaggerLaunchComponent component, LaunchComponentBuilder builder) {
    this.component = component;
    this.module = builder;
    this.shapeUpComponent = builder.appComponent;
  }

  @Override
  public Navigator get() {
    Navigator provided = shapeUpComponent.getNavigator();
    // A null navigator fails here with an exception rather than being injected.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
