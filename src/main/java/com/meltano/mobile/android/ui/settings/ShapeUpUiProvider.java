/*
 * Feeds the AppContainer used for BaseActivity injection in DaggerSettingsComponent. Nothing is
 * cached here, so each get asks the parent component again.
 */
package com.meltano.mobile.android.ui.settings;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.AppContainer;

import dagger.internal.Factory;

/**
 * Serves shapeUpComponent.getAppContainer() as the AppContainer. Only the builder's component is
 * kept.
 */
class ShapeUpUiProvider implements Factory<AppContainer> {
  private final ShapeUpComponent shapeUpComponent;

  ShapeUpUiProvider(DaggerSettingsComponent component, SettingsComponentBuilder builder) {
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public AppContainer get() {
    AppContainer provided = shapeUpComponent.getAppContainer();
    // A null from the parent throws here rather than being injected into the activity.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
