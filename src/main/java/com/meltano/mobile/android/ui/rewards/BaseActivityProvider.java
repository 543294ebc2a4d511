/*
 * Adapts the app component's container accessor to a Dagger factory, so the reward detail injector
 * can pass it into BaseActivity injection. Each get call asks the ShapeUpComponent again and fails
 * fast on null.
 */
package com.meltano.mobile.android.ui.rewards;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.AppContainer;

/**
 * Supplies the {@link AppContainer} exposed by the app component.
 */
class BaseActivityProvider implements dagger.internal.Factory {
  private final ShapeUpComponent shapeUpComponent;
  final RewardDetailComponentBuilder builder;
  final RewardDetailComponent component;

  BaseActivityProvider(RewardDetailComponent component, RewardDetailComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // The app component is copied out of the builder here, so the builder's shapeUpComponent must
    // already be set, as build() checks.
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public Object get() {
    return provideBaseActivity();
  }

  public AppContainer provideBaseActivity() {
    AppContainer provided = shapeUpComponent.getAppContainer();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
