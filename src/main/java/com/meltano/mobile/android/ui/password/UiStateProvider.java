package com.meltano.mobile.android.ui.password;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.ActivityComponent2;

/**
 * Reads getPresenter() from ShapeUpComponent on every get(); nothing is cached here.
 */
class UiStateProvider implements dagger.internal.Factory<ActivityComponent2> {
  private final ShapeUpComponent shapeUpComponent;

  UiStateProvider(PasswordComponentImpl component, PasswordComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  final PasswordComponentImpl component;

  final PasswordComponentBuilder builder;

  @Override
  public ActivityComponent2 get() {
    return provideUiState();
  }

  public ActivityComponent2 provideUiState() {
    ActivityComponent2 returnedComponent2 = shapeUpComponent.getPresenter();
    // A null from the parent component throws here instead of being injected.
    if (returnedComponent2 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return returnedComponent2;
  }
}
