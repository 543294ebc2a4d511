/*
 * One of several providers that read dependencies off the parent ShapeUpComponent captured from
 * the builder. This one exposes the AppContainer to the login component.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.AppContainer;

/**
 * Supplies an AppContainer from the parent component's getAppContainer(). A null result throws
 * instead of being injected.
 */
class UiComponentProvider implements dagger.internal.Factory<AppContainer> {
  final LoginComponentImpl module;
  final LoginComponentBuilder builder;
  private final ShapeUpComponent component;

  UiComponentProvider(LoginComponentImpl module, LoginComponentBuilder builder) {

    this.module = module;
    this.builder = builder;
    // Reading builder.shapeUpComponent at construction means the builder must already hold the
    // parent component.
    this.component = builder.shapeUpComponent;
  }

  @Override
  public AppContainer get() {
    // The parent is asked again on each get(); nothing is cached here.
    AppContainer provided = component.getAppContainer();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
