/*
 * Unscoped factory that fetches FeedService from the main component on every get. It captures that
 * component from the builder when constructed.
 */
package com.meltano.mobile.android.ui.feed;

import com.meltano.mobile.android.network.services.FeedService;
import com.meltano.mobile.android.ui.main.MainComponent;

class FeedServiceProvider implements dagger.internal.Factory<FeedService> {
  final DaggerFeedComponent component;

  final FeedComponentBuilder builder;

  private final MainComponent mainComponent;

  FeedServiceProvider(DaggerFeedComponent component, FeedComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.mainComponent = builder.mainActivityComponent;
  }

  @Override
  public FeedService get() {
    FeedService service = mainComponent.getFeedService();
    // A null service is rejected here rather than being passed into the data source factory.
    if (service == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return service;
  }
}
