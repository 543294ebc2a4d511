/*
 * Supplies a RewardsService by asking the parent ShapeUpComponent on each get(), with no caching.
 * MainComponentImpl exposes it through getRewardsService.
 */
package com.meltano.mobile.android.ui.main;

import dagger.internal.Factory;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.services.RewardsService;

class RewardsServiceFactory implements Factory<RewardsService> {
  private final ShapeUpComponent shapeUpComponent;
  final MainComponentImpl component;
  final MainComponentBuilder builder;

  RewardsServiceFactory(MainComponentImpl component, MainComponentBuilder builder) {

    this.component = component;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public RewardsService get() {
    return provideInstance();
  }

  public RewardsService provideInstance() {
    RewardsService service = shapeUpComponent.getRewardsService();
    // A null from the parent fails here rather than being returned to getRewardsService callers.
    if (service == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return service;
  }
}
