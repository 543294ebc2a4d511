/*
 * Supplies the SigningConsumer through the parent ShapeUpComponent's getApiClient on every get,
 * and throws NullPointerException on a null result. The parent is copied from the builder at
 * construction, so the builder's shapeUpComponent must be set first.
 */
package com.meltano.mobile.android.ui.about;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.SigningConsumer;

import dagger.internal.Factory;

class ShapeUpComponentNetworkProvider implements Factory<SigningConsumer> {
  final DaggerAboutComponent aboutComponent;

  private final ShapeUpComponent shapeUpComponent;

  ShapeUpComponentNetworkProvider(DaggerAboutComponent aboutComponent, AboutComponentBuilder builder) {
    this.aboutComponent = aboutComponent;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  final AboutComponentBuilder builder;

  @Override
  public SigningConsumer get() {
    SigningConsumer provided = shapeUpComponent.getApiClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
