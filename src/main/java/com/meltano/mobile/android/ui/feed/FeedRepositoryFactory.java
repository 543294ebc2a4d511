/*
 * Dagger factory that produces a FeedDataSource. It takes a FeedService from its provider and
 * passes it to FeedModule.provideFeedRepository. Every get call repeats this, so the factory
 * itself caches nothing, and any sharing of the service depends on that provider.
 */
package com.meltano.mobile.android.ui.feed;

import com.meltano.mobile.android.network.services.FeedService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeedRepositoryFactory implements Factory<FeedDataSource> {
  private final FeedModule module;
  private final Provider<FeedService> feedServiceProvider;

  @Override
  public FeedDataSource get() {
    return provideFeedRepository();
  }

  public FeedRepositoryFactory(
      FeedModule module,
      Provider<FeedService> feedServiceProvider) {
    // The asserts run only when assertions are enabled. Without them, a null module or provider
    // fails on first use in provideFeedRepository.
    assert module != null;
    this.module = module;
    assert feedServiceProvider != null;
    this.feedServiceProvider = feedServiceProvider;
  }

  public FeedDataSource provideFeedRepository() {
    FeedDataSource result = module.provideFeedRepository(feedServiceProvider.get());
    // Rejects a null data source at once with a NullPointerException, rather than handing null to
    // whoever injects it.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<FeedDataSource> create(
      FeedModule module,
      Provider<FeedService> feedServiceProvider) {
    return new FeedRepositoryFactory(module, feedServiceProvider);
  }
}
