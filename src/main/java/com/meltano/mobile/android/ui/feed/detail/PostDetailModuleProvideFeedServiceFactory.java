/*
 * Dependency factory that builds a PostDetailRepository by asking the feed service provider for a
 * FeedService and handing it to the module.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.network.services.FeedService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PostDetailModuleProvideFeedServiceFactory implements Factory<PostDetailRepository> {
  private final PostDetailModule module;
  private final Provider<FeedService> feedServiceProvider;

  public PostDetailModuleProvideFeedServiceFactory(PostDetailModule module, Provider<FeedService> feedServiceProvider) {
    // These asserts check their arguments only when JVM assertions are enabled. Otherwise null
    // arguments are stored and fail later, at get.
    assert module != null;
    this.module = module;
    assert feedServiceProvider != null;
    this.feedServiceProvider = feedServiceProvider;
  }

  @Override
  public PostDetailRepository get() {
    // The FeedService is fetched again and the module called again on every get, so nothing here
    // is cached.
    PostDetailRepository provided = module.provideFeedService(feedServiceProvider.get());
    // A null from the module is turned into an immediate exception here instead of reaching the
    // code that is injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PostDetailRepository> create(PostDetailModule module, Provider<FeedService> feedServiceProvider) {
    return new PostDetailModuleProvideFeedServiceFactory(module, feedServiceProvider);
  }
}
