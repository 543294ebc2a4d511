/*
 * Adapts the app component's Navigator accessor to a Dagger factory for BaseActivity injection in
 * the reward detail injector. Each get call asks the ShapeUpComponent again and throws on null.
 */
package com.meltano.mobile.android.ui.rewards;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.Navigator;

/**
 * Supplies the {@link Navigator} exposed by the app component.
 */
class FragmentProvider implements dagger.internal.Factory {
  private final ShapeUpComponent shapeUpComponent;
  final RewardDetailComponentBuilder builder;
  final RewardDetailComponent component;

  FragmentProvider(RewardDetailComponent component, RewardDetailComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Read once at construction, so later changes to the builder do not reach this provider.
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public Object get() {
    return provideFragment();
  }

  public Navigator provideFragment() {
    Navigator provided = shapeUpComponent.getNavigator();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
