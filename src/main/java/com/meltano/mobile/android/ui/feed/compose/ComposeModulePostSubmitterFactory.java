/*
 * Adapts ComposeModule.createPostSubmitter into a dependency factory. Each get() takes a
 * FeedService from its provider, passes it to the module, and fails with NullPointerException if
 * the module returns null. DaggerComposeComponent wraps this factory in DoubleCheck, so within one
 * component the module is called only once.
 */
package com.meltano.mobile.android.ui.feed.compose;

import com.meltano.mobile.android.network.services.FeedService;

import javax.inject.Provider;

public final class ComposeModulePostSubmitterFactory implements dagger.internal.Factory<PostSubmitter> {
  private final ComposeModule module;
  private final Provider<FeedService> feedServiceProvider;

  public ComposeModulePostSubmitterFactory(ComposeModule module, Provider<FeedService> feedServiceProvider) {  
    // Java asserts run only when assertions are enabled, so with them off a null argument is
    // stored here and fails later, at get().
    assert module != null;
    this.module = module;
    assert feedServiceProvider != null;
    this.feedServiceProvider = feedServiceProvider;
  }

  @Override
  public PostSubmitter get() {  
    PostSubmitter provided = module.createPostSubmitter(feedServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<PostSubmitter> create(ComposeModule module, Provider<FeedService> feedServiceProvider) {  
    return new ComposeModulePostSubmitterFactory(module, feedServiceProvider);
  }
}
