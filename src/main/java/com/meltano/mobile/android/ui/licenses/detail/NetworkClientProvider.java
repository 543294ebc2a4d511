/*
 * Dagger Factory that hands out the SigningConsumer from ShapeUpComponent.getApiClient(). It calls
 * that method again on each get() and rejects a null result with a NullPointerException.
 */
package com.meltano.mobile.android.ui.licenses.detail;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.SigningConsumer;

import dagger.internal.Factory;

class NetworkClientProvider implements Factory<SigningConsumer> {
  final LicenseDetailComponentImpl component;

  final LicenseDetailComponentBuilder builder;

  private final ShapeUpComponent shapeUpComponent;

  NetworkClientProvider(LicenseDetailComponentImpl component, LicenseDetailComponentBuilder builder) {

    this.component = component;
    this.builder = builder;
    // Copied once at construction, so the builder must already hold a non-null component, which
    // build() enforces.
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public SigningConsumer get() {
    SigningConsumer proxyResult = shapeUpComponent.getApiClient();
    if (proxyResult == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return proxyResult;
  }
}
