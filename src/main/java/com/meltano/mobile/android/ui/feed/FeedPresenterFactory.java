/*
 * Dagger factory that produces a FeedLoader. It asks the data-source provider for a FeedDataSource
 * and passes it to FeedModule.providePresenter. Each get repeats both steps, so whether the data
 * source is shared depends on the supplied provider.
 */
package com.meltano.mobile.android.ui.feed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeedPresenterFactory implements Factory<FeedLoader> {
  private final FeedModule module;
  private final Provider<FeedDataSource> repositoryProvider;

  @Override
  public FeedLoader get() {
    return providePresenter();
  }

  public FeedPresenterFactory(
      FeedModule module,
      Provider<FeedDataSource> repositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument shows
    // up later as a NullPointerException inside providePresenter.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public FeedLoader providePresenter() {
    FeedLoader result = module.providePresenter(repositoryProvider.get());
    // A null from the module is turned into a NullPointerException here, so get never returns
    // null.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<FeedLoader> create(
      FeedModule module,
      Provider<FeedDataSource> repositoryProvider) {
    return new FeedPresenterFactory(module, repositoryProvider);
  }
}
