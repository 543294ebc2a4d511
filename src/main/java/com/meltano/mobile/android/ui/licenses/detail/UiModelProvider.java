package com.meltano.mobile.android.ui.licenses.detail;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.LicensesPresenter;

import dagger.internal.Factory;

/**
 * Supplies the LicensesPresenter returned by shapeUpComponent.getNavigator(); the app component is
 * asked again on every get().
 */
class UiModelProvider implements Factory<LicensesPresenter> {
  final LicenseDetailComponentImpl component;

  final LicenseDetailComponentBuilder builder;

  private final ShapeUpComponent shapeUpComponent;

  UiModelProvider(LicenseDetailComponentImpl component, LicenseDetailComponentBuilder builder) {

    this.component = component;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public LicensesPresenter get() {
    LicensesPresenter proxyResult = shapeUpComponent.getNavigator();
    // Null is rejected so injection fails here rather than later.
    if (proxyResult == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return proxyResult;
  }
}
