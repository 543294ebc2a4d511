/*
 * Provides the parent component's SigningConsumer, obtained through getApiClient, on every get()
 * without caching. MainComponentImpl passes this provider to BaseActivityMembersInjector as the
 * last of its four base providers.
 */
package com.meltano.mobile.android.ui.main;

import dagger.internal.Factory;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.SigningConsumer;

class NetworkClientFactory implements Factory<SigningConsumer> {
  private final ShapeUpComponent shapeUpComponent;
  final MainComponentImpl component;
  final MainComponentBuilder builder;

  NetworkClientFactory(MainComponentImpl component, MainComponentBuilder builder) {

    this.component = component;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public SigningConsumer get() {
    return provideInstance();
  }

  public SigningConsumer provideInstance() {
    SigningConsumer consumer = shapeUpComponent.getApiClient();
    // A null client is rejected here, so the activity never receives a null network consumer.
    if (consumer == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return consumer;
  }
}
