/*
 * Bridges the parent ShapeUpComponent's Preferences into the password component. The parent is
 * taken from the builder at construction, and each get() asks it again.
 */
package com.meltano.mobile.android.ui.password;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.Preferences;

class DataProvider implements dagger.internal.Factory<Preferences> {
  private final ShapeUpComponent shapeUpComponent;

  DataProvider(PasswordComponentImpl component, PasswordComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  final PasswordComponentImpl component;

  final PasswordComponentBuilder builder;

  @Override
  public Preferences get() {
    return provideData();
  }

  public Preferences provideData() {
    Preferences returnedManager = shapeUpComponent.getDataManager();
    // A null from getDataManager fails here, at injection time, instead of later when the value is
    // used.
    if (returnedManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return returnedManager;
  }
}
