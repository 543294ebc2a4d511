/*
 * Feeds the Navigator used for BaseActivity injection in DaggerSettingsComponent. Nothing is
 * cached here, so each get asks the parent component again.
 */
package com.meltano.mobile.android.ui.settings;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.Navigator;

import dagger.internal.Factory;

/**
 * Serves shapeUpComponent.getNavigator() as the Navigator. Only the builder's component
 * is kept.
 */
class ShapeUpSettingsProvider implements Factory<Navigator> {
  private final ShapeUpComponent shapeUpComponent;

  ShapeUpSettingsProvider(DaggerSettingsComponent component, SettingsComponentBuilder builder) {
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public Navigator get() {
    Navigator provided = shapeUpComponent.getNavigator();
    // A null from the parent throws here rather than leaving BaseActivity with a null navigator.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
