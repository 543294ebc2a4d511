/*
 * Supplies the SigningConsumer returned by the parent ShapeUpComponent's getApiClient().
 * DaggerLicensesComponent passes it to the BaseActivity members injector, which pulls the value
 * through get().
 */
package com.meltano.mobile.android.ui.licenses;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.SigningConsumer;

import dagger.internal.Factory;

class ApiServiceProvider implements Factory {
  private final ShapeUpComponent shapeUpComponent;

  final LicensesComponentBuilder builder;

  final DaggerLicensesComponent component;

  ApiServiceProvider(DaggerLicensesComponent component, LicensesComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // The parent is captured when the factory is built, so a later change to the builder's field
    // does not reach this factory.
    shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Throws NullPointerException instead of handing null on when the parent returns no client.
   */
  public SigningConsumer provide() {
    SigningConsumer signingConsumer = shapeUpComponent.getApiClient();
    if (signingConsumer == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return signingConsumer;
  }
}
