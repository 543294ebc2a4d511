/*
 * Adapts the main activity component's RewardsService accessor to a Dagger factory.
 * RewardsApiProvider consumes it when the rewards index injector builds its ProgramSource. Each
 * get call asks the MainComponent again and throws on null.
 */
package com.meltano.mobile.android.ui.rewards;

import com.meltano.mobile.android.network.services.RewardsService;
import com.meltano.mobile.android.ui.main.MainComponent;

/**
 * Supplies the {@link RewardsService} exposed by the main activity component.
 */
class RewardsServiceProvider implements dagger.internal.Factory {
  private final MainComponent mainComponent;
  final RewardsIndexComponentBuilder builder;
  final RewardsIndexComponent component;

  RewardsServiceProvider(RewardsIndexComponent component, RewardsIndexComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Taken from the builder at construction, so it relies on build() having confirmed the main
    // component is set.
    this.mainComponent = builder.mainActivityComponent;
  }

  @Override
  public Object get() {
    return provideRewardsService();
  }

  public RewardsService provideRewardsService() {
    RewardsService provided = mainComponent.getRewardsService();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
