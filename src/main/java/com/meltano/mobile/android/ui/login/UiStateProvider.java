/*
 * One of several providers that read dependencies off the parent ShapeUpComponent captured from
 * the builder. This one exposes the Navigator to the login component.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.Navigator;

/**
 * Supplies a Navigator from the parent component's getNavigator(). A null result throws
 * instead of being injected.
 */
class UiStateProvider implements dagger.internal.Factory<Navigator> {
  final LoginComponentImpl module;
  final LoginComponentBuilder builder;
  private final ShapeUpComponent component;

  UiStateProvider(LoginComponentImpl module, LoginComponentBuilder builder) {

    this.module = module;
    this.builder = builder;
    // Reading builder.shapeUpComponent at construction means the builder must already hold the
    // parent component.
    this.component = builder.shapeUpComponent;
  }

  @Override
  public Navigator get() {
    // The parent is asked again on each get(); nothing is cached here.
    Navigator provided = component.getNavigator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
