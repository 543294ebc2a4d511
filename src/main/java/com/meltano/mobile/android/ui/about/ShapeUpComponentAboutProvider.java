/*
 * Supplies the Navigator from the parent ShapeUpComponent by calling its getter on every get, and
 * throws NullPointerException if that returns null. The parent reference is copied from the
 * builder at construction, so the builder's shapeUpComponent must already be set.
 */
package com.meltano.mobile.android.ui.about;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.Navigator;

import dagger.internal.Factory;

class ShapeUpComponentAboutProvider implements Factory<Navigator> {
  final DaggerAboutComponent aboutComponent;

  private final ShapeUpComponent shapeUpComponent;

  ShapeUpComponentAboutProvider(DaggerAboutComponent aboutComponent, AboutComponentBuilder builder) {
    this.aboutComponent = aboutComponent;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  final AboutComponentBuilder builder;

  @Override
  public Navigator get() {
    Navigator provided = shapeUpComponent.getNavigator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
