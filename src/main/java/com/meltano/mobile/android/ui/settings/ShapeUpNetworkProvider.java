/*
 * Exposes the parent ShapeUpComponent's getApiClient result as the SigningConsumer used for
 * BaseActivity injection. The parent is read from the builder at construction. Each get asks it
 * again, and a null result throws NullPointerException instead of being injected.
 */
package com.meltano.mobile.android.ui.settings;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.SigningConsumer;

import dagger.internal.Factory;

class ShapeUpNetworkProvider implements Factory<SigningConsumer> {
  private final ShapeUpComponent shapeUpComponent;

  ShapeUpNetworkProvider(DaggerSettingsComponent component, SettingsComponentBuilder builder) {
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public SigningConsumer get() {
    SigningConsumer provided = shapeUpComponent.getApiClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
