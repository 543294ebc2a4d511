/*
 * Supplies the AppContainer from the parent ShapeUpComponent on every get, with no caching here,
 * and throws NullPointerException if the parent returns null. The parent reference is taken from
 * the builder when this is constructed, so it has to be set before then.
 */
package com.meltano.mobile.android.ui.about;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.AppContainer;

import dagger.internal.Factory;

class ShapeUpComponentLogoutProvider implements Factory<AppContainer> {
  final DaggerAboutComponent signInComponent;

  private final ShapeUpComponent shapeUpComponent;

  ShapeUpComponentLogoutProvider(DaggerAboutComponent signInComponent, AboutComponentBuilder builder) {
    this.signInComponent = signInComponent;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  final AboutComponentBuilder builder;

  @Override
  public AppContainer get() {
    AppContainer provided = shapeUpComponent.getAppContainer();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
