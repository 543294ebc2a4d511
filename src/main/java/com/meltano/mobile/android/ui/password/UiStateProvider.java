/*
 * Bridges the parent component's Navigator into the BaseActivity injector. Nothing is cached, so
 * each get() asks the parent again.
 */
package com.meltano.mobile.android.ui.password;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.Navigator;

class UiStateProvider implements dagger.internal.Factory<Navigator> {
  private final ShapeUpComponent shapeUpComponent;

  UiStateProvider(PasswordComponentImpl component, PasswordComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  final PasswordComponentImpl component;

  final PasswordComponentBuilder builder;

  @Override
  public Navigator get() {
    return provideUiState();
  }

  public Navigator provideUiState() {
    Navigator navigator = shapeUpComponent.getNavigator();
    // Null is turned into a NullPointerException at injection time rather than passed on to the
    // activity.
    if (navigator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return navigator;
  }
}
