/*
 * Exposes the parent ShapeUpComponent's getDataManager result as a Preferences provider, taking
 * the parent from the builder at construction. Each get asks the parent again, and a null result
 * throws NullPointerException instead of being injected.
 */
package com.meltano.mobile.android.ui.settings;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.Preferences;

import dagger.internal.Factory;

class ShapeUpDataProvider implements Factory<Preferences> {
  private final ShapeUpComponent shapeUpComponent;

  ShapeUpDataProvider(DaggerSettingsComponent component, SettingsComponentBuilder builder) {
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public Preferences get() {
    Preferences provided = shapeUpComponent.getDataManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
