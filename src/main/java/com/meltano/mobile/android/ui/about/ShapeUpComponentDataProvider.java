/*
 * Supplies Preferences through the parent ShapeUpComponent's getDataManager on every get, and
 * throws NullPointerException when that returns null. The parent is read from the builder once at
 * construction, so the builder must already carry it.
 */
package com.meltano.mobile.android.ui.about;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.Preferences;

import dagger.internal.Factory;

class ShapeUpComponentDataProvider implements Factory<Preferences> {
  final DaggerAboutComponent aboutComponent;

  private final ShapeUpComponent shapeUpComponent;

  ShapeUpComponentDataProvider(DaggerAboutComponent aboutComponent, AboutComponentBuilder builder) {
    this.aboutComponent = aboutComponent;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  final AboutComponentBuilder builder;

  @Override
  public Preferences get() {
    Preferences provided = shapeUpComponent.getDataManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
