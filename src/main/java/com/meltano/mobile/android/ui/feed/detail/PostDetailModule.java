/*
 * Builds the post detail dependencies: a repository over the network FeedService, and an
 * interactor over that repository.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.network.services.FeedService;

public final class PostDetailModule {
  private final PostDetailActivity activity;

  public PostDetailModule(PostDetailActivity activity) {
    this.activity = activity;
  }

  PostDetailRepository provideFeedService(FeedService service) {
    // Each call creates a new repository.
    return new PostDetailRepositoryImpl(service);
  }

  PostDetailInteractor providePresenter(PostDetailRepository service) {
    // The method is named providePresenter, but it returns the interactor type.
    return new PostDetailInteractorImpl(service);
  }
}
