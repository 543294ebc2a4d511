/*
 * Dagger factory that hands out the SigningConsumer API client from the parent ShapeUpComponent's
 * getApiClient(), asking the parent again on every get() call.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.SigningConsumer;

class NetworkClientProvider implements dagger.internal.Factory<SigningConsumer> {
  final LoginComponentImpl module;
  final LoginComponentBuilder builder;
  private final ShapeUpComponent component;

  NetworkClientProvider(LoginComponentImpl module, LoginComponentBuilder builder) {

    this.module = module;
    this.builder = builder;
    // The parent is read from the builder at construction, so the builder's shapeUpComponent must
    // already be set.
    this.component = builder.shapeUpComponent;
  }

  @Override
  public SigningConsumer get() {
    SigningConsumer provided = component.getApiClient();
    // A null from the parent fails here at once rather than being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
