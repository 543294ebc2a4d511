/*
 * Supplies the SigningConsumer returned by shapeUpComponent.getApiClient() to the progress chart
 * component, which hands it to the BaseActivity members injector. Each get() call asks the parent
 * component again, and a null result is turned into an exception.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.SigningConsumer;

class NetworkServiceProvider implements dagger.internal.Factory {
  private final ShapeUpComponent shapeUpComponent;

  final ProgressChartComponentImpl component;

  final ProgressChartComponentBuilder builder;

  NetworkServiceProvider(
      ProgressChartComponentImpl component, ProgressChartComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // The parent component is copied from the builder here, so setShapeUpComponent must have been
    // called before this constructor runs. ProgressChartComponentBuilder.build enforces that.
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public Object get() {
    return getNetworkService();
  }

  public SigningConsumer getNetworkService() {
    SigningConsumer signingConsumer = shapeUpComponent.getApiClient();
    // A null from the parent component fails here with NullPointerException rather than reaching
    // an injected field.
    if (signingConsumer == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return signingConsumer;
  }
}
