/*
 * Supplies the MiscService from the parent ShapeUpComponent on every get, and throws
 * NullPointerException if it is null. The parent comes from the builder at construction time, so
 * the builder must already hold it.
 */
package com.meltano.mobile.android.ui.about;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.services.MiscService;

import dagger.internal.Factory;

class ShapeUpComponentServiceProvider implements Factory<MiscService> {
  final DaggerAboutComponent homeComponent;

  private final ShapeUpComponent shapeUpComponent;

  ShapeUpComponentServiceProvider(DaggerAboutComponent homeComponent, AboutComponentBuilder builder) {
    this.homeComponent = homeComponent;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  final AboutComponentBuilder builder;

  @Override
  public MiscService get() {
    MiscService provided = shapeUpComponent.getMiscService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
