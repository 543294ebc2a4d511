/*
 * Bridges the parent's SigningConsumer into the password graph, where it feeds both the
 * BaseActivity injector and the reset use case, which sets credentials on it.
 */
package com.meltano.mobile.android.ui.password;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.SigningConsumer;

class NetworkProvider implements dagger.internal.Factory<SigningConsumer> {
  private final ShapeUpComponent shapeUpComponent;

  NetworkProvider(PasswordComponentImpl component, PasswordComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  final PasswordComponentImpl component;

  final PasswordComponentBuilder builder;

  @Override
  public SigningConsumer get() {
    return provideNetwork();
  }

  public SigningConsumer provideNetwork() {
    SigningConsumer returnedClient = shapeUpComponent.getApiClient();
    // A null client fails at injection with this message rather than later inside the reset
    // request chain.
    if (returnedClient == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return returnedClient;
  }
}
