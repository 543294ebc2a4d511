/*
 * Exposes the parent ShapeUpComponent's getMiscService result, taking the parent from the builder
 * at construction. DaggerSettingsComponent feeds it to the logout interactor factory. Each get
 * asks the parent again, and a null result throws instead of being injected.
 */
package com.meltano.mobile.android.ui.settings;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.services.MiscService;

import dagger.internal.Factory;

class ShapeUpMiscServiceProvider implements Factory<MiscService> {
  private final ShapeUpComponent shapeUpComponent;

  ShapeUpMiscServiceProvider(DaggerSettingsComponent component, SettingsComponentBuilder builder) {
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public MiscService get() {
    MiscService provided = shapeUpComponent.getMiscService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
