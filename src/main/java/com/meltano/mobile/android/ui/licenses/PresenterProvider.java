/*
 * Supplies the AppContainer returned by the parent ShapeUpComponent's getAppContainer() to the
 * BaseActivity members injector that DaggerLicensesComponent builds.
 */
package com.meltano.mobile.android.ui.licenses;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.AppContainer;

import dagger.internal.Factory;

class PresenterProvider implements Factory {
  private final ShapeUpComponent shapeUpComponent;

  final LicensesComponentBuilder builder;

  final DaggerLicensesComponent component;

  PresenterProvider(DaggerLicensesComponent component, LicensesComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Captured at construction, so the builder's parent must be set first.
    shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Refuses to return null: a missing AppContainer surfaces here as a NullPointerException, not
   * later in the activity.
   */
  public AppContainer provide() {
    AppContainer presenter = shapeUpComponent.getAppContainer();
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return presenter;
  }
}
