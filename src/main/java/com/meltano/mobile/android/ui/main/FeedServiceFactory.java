/*
 * Supplies a FeedService by asking the parent ShapeUpComponent on each get(), with no caching.
 * MainComponentImpl exposes the result through getFeedService.
 */
package com.meltano.mobile.android.ui.main;

import dagger.internal.Factory;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.services.FeedService;

class FeedServiceFactory implements Factory<FeedService> {
  private final ShapeUpComponent shapeUpComponent;
  final MainComponentImpl component;
  final MainComponentBuilder builder;

  FeedServiceFactory(MainComponentImpl component, MainComponentBuilder builder) {

    this.component = component;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public FeedService get() {
    return provideInstance();
  }

  public FeedService provideInstance() {
    FeedService service = shapeUpComponent.getFeedService();
    // A null from the parent is turned into a NullPointerException rather than returned to
    // getFeedService callers.
    if (service == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return service;
  }
}
