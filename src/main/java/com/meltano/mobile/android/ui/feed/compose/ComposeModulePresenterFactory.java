/*
 * Adapts ComposeModule.createPresenter into a dependency factory. Each get() takes a PostSubmitter
 * from its provider, builds the presenter through the module, and rejects a null result. When it
 * is given the component's cached submitter provider, every presenter it makes shares that one
 * submitter.
 */
package com.meltano.mobile.android.ui.feed.compose;

import javax.inject.Provider;

public final class ComposeModulePresenterFactory implements dagger.internal.Factory<ComposePresenter> {
  private final ComposeModule module;
  private final Provider<PostSubmitter> postSubmitterProvider;

  public ComposeModulePresenterFactory(ComposeModule module, Provider<PostSubmitter> postSubmitterProvider) {  
    assert module != null;
    this.module = module;
    assert postSubmitterProvider != null;
    this.postSubmitterProvider = postSubmitterProvider;
  }

  @Override
  public ComposePresenter get() {  
    // A second get() calls the module again; any reuse of the presenter comes from the DoubleCheck
    // wrapper the component puts around this factory.
    ComposePresenter provided = module.createPresenter(postSubmitterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<ComposePresenter> create(ComposeModule module, Provider<PostSubmitter> postSubmitterProvider) {  
    return new ComposeModulePresenterFactory(module, postSubmitterProvider);
  }
}
