package com.meltano.mobile.android.ui.settings;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.LicensesPresenter;

import dagger.internal.Factory;

/**
 * Serves shapeUpComponent.getNavigator() as the LicensesPresenter. Only the builder's component is
 * kept.
 */
class ShapeUpUiProvider implements Factory<LicensesPresenter> {
  private final ShapeUpComponent shapeUpComponent;

  ShapeUpUiProvider(DaggerSettingsComponent component, SettingsComponentBuilder builder) {
    // Read at construction, after build() has checked it is set.
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public LicensesPresenter get() {
    LicensesPresenter provided = shapeUpComponent.getNavigator();
    // A null is turned into an exception here instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
