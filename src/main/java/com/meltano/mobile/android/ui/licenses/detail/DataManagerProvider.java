/*
 * Supplies Preferences to Dagger by calling the app-level ShapeUpComponent's getDataManager() on
 * every get(). A null result is refused with a NullPointerException rather than injected.
 */
package com.meltano.mobile.android.ui.licenses.detail;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.Preferences;

import dagger.internal.Factory;

class DataManagerProvider implements Factory<Preferences> {
  final LicenseDetailComponentImpl component;

  final LicenseDetailComponentBuilder builder;

  private final ShapeUpComponent shapeUpComponent;

  DataManagerProvider(LicenseDetailComponentImpl component, LicenseDetailComponentBuilder builder) {

    this.component = component;
    this.builder = builder;
    // The app component is copied from the builder once, here, so setShapeUpComponent must run
    // before this provider is built; build() checks that it was.
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public Preferences get() {
    Preferences proxyResult = shapeUpComponent.getDataManager();
    if (proxyResult == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return proxyResult;
  }
}
