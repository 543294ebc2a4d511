/*
 * Supplies the stored preferences by calling getDataManager on the app component for each get();
 * that component is copied from the builder during construction, so a later change to the builder
 * has no effect.
 */
package com.meltano.mobile.android.ui.launch;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.Preferences;

class PreferencesProvider implements dagger.internal.Factory<Preferences> {
  final LaunchComponentBuilder module;
  final DaggerLaunchComponent component;
  private final ShapeUpComponent shapeUpComponent;

  PreferencesProvider(DaggerLaunchComponent component, LaunchComponentBuilder builder) {
    this.component = component;
    this.module = builder;
    this.shapeUpComponent = builder.appComponent;
  }

  @Override
  public Preferences get() {
    Preferences provided = shapeUpComponent.getDataManager();
    // A null result fails here rather than at injection.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
