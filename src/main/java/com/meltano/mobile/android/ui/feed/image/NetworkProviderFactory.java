/*
 * Supplies the SigningConsumer to this component's injectors, fetched from the ShapeUpComponent
 * captured from the builder. Each get() calls getApiClient again, with no caching.
 */
package com.meltano.mobile.android.ui.feed.image;

import dagger.internal.Factory;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.SigningConsumer;

/**
 * Exposes the app component's API client to this component.
 */
class NetworkProviderFactory
    implements Factory<SigningConsumer > {
  private final ShapeUpComponent appComponent;
  final DaggerPostImageComponent component;
  final PostImageComponentBuilder module;

  NetworkProviderFactory(DaggerPostImageComponent component, PostImageComponentBuilder module) {
    this.component = component;
    this.module = module;
    this.appComponent = module.shapeUpComponent;
  }

  @Override
  public SigningConsumer  get() {
    SigningConsumer  provided = appComponent.getApiClient();
    // A null from the app component fails fast here instead of being handed to
    // BaseActivityMembersInjector.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
