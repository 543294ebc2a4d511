package com.meltano.mobile.android.ui.licenses;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.Preferences;

import dagger.internal.Factory;

/**
 * Supplies the Preferences returned by the parent ShapeUpComponent's getDataManager().
 * DaggerLicensesComponent passes it to the BaseActivity members injector, which obtains the value
 * through get().
 */
class RepositoriesProvider implements Factory {
  private final ShapeUpComponent shapeUpComponent;

  final LicensesComponentBuilder builder;

  final DaggerLicensesComponent component;

  RepositoriesProvider(DaggerLicensesComponent component, LicensesComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Read once here, so the builder must already carry its parent.
    shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * A null from the parent becomes an immediate NullPointerException, so injection never stores
   * null.
   */
  public Preferences provide() {
    Preferences preferences = shapeUpComponent.getDataManager();
    if (preferences == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return preferences;
  }
}
