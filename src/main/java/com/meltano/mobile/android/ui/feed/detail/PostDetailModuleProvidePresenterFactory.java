/*
 * Dependency factory that builds a PostDetailInteractor. It asks the repository provider for a
 * repository and passes it to the module, so it can be chained behind the feed service factory.
 */
package com.meltano.mobile.android.ui.feed.detail;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PostDetailModuleProvidePresenterFactory implements Factory<PostDetailInteractor> {
  private final PostDetailModule module;
  private final Provider<PostDetailRepository> serviceProvider;

  public PostDetailModuleProvidePresenterFactory(PostDetailModule module, Provider<PostDetailRepository> serviceProvider) {
    // Like every assert, these checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PostDetailInteractor get() {
    // Both the repository and the interactor are produced again on every get.
    PostDetailInteractor provided = module.providePresenter(serviceProvider.get());
    // A null from the module is rejected here, at the point of creation.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PostDetailInteractor> create(PostDetailModule module, Provider<PostDetailRepository> serviceProvider) {
    return new PostDetailModuleProvidePresenterFactory(module, serviceProvider);
  }
}
