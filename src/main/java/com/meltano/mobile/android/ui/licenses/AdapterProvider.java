/*
 * Supplies the Navigator for injection by reading it from the parent ShapeUpComponent that the
 * builder held when this factory was made. DaggerLicensesComponent passes it to the BaseActivity
 * members injector, which calls get() to obtain the Navigator.
 */
package com.meltano.mobile.android.ui.licenses;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.Navigator;

import dagger.internal.Factory;

class AdapterProvider implements Factory {
  private final ShapeUpComponent shapeUpComponent;

  final LicensesComponentBuilder builder;

  final DaggerLicensesComponent component;

  AdapterProvider(DaggerLicensesComponent component, LicensesComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // The parent is read here, once, so the builder must already have its ShapeUpComponent set;
    // build() enforces that before any factory is created.
    shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * A null from the parent fails at once with a NullPointerException, so the injected field never
   * receives null.
   */
  public Navigator provide() {
    Navigator activityComponent = shapeUpComponent.getNavigator();
    if (activityComponent == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return activityComponent;
  }
}
