/*
 * Bridges the parent component's AppContainer to the BaseActivity injector, taking the parent from
 * the builder when constructed.
 */
package com.meltano.mobile.android.ui.password;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.AppContainer;

/**
 * Reads getAppContainer() from ShapeUpComponent on every get(); nothing is cached here.
 */
class UiProvider implements dagger.internal.Factory<AppContainer> {
  private final ShapeUpComponent shapeUpComponent;

  UiProvider(PasswordComponentImpl component, PasswordComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // The builder's shapeUpComponent must be set by now; build() checks this before any provider
    // is created.
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  final PasswordComponentImpl component;

  final PasswordComponentBuilder builder;

  @Override
  public AppContainer get() {
    return provideUi();
  }

  public AppContainer provideUi() {
    AppContainer returnedPresenter = shapeUpComponent.getAppContainer();
    // A null container fails here with a NullPointerException, so BaseActivity never receives null
    // through this binding.
    if (returnedPresenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return returnedPresenter;
  }
}
