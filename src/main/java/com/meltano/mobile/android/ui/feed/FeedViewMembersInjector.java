/*
 * Fills a FeedView's injected fields. It first injects anything its LinearLayout supertype needs,
 * then the loader and the main activity, each fetched from its provider at injection time.
 */
package com.meltano.mobile.android.ui.feed;

import android.widget.LinearLayout;

import com.meltano.mobile.android.ui.main.MainActivity;

import javax.inject.Provider;

public final class FeedViewMembersInjector implements dagger.MembersInjector<FeedView> {
  private final dagger.MembersInjector<LinearLayout> listBinding;
  private final Provider<FeedLoader> loaderProvider;
  private final Provider<MainActivity> activityProvider;

  public FeedViewMembersInjector(
      dagger.MembersInjector<LinearLayout> listBinding,
      Provider<FeedLoader> loaderProvider,
      Provider<MainActivity> activityProvider) {

    // These checks run only when assertions are enabled; otherwise a null argument fails later, in
    // injectMembers().
    assert listBinding != null;
    this.listBinding = listBinding;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public void injectMembers(FeedView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    listBinding.injectMembers(instance);
    // With the cached loader provider from DaggerFeedComponent, every FeedView injected by one
    // component shares the same loader.
    instance.feedLoader = loaderProvider.get();
    // The activity is looked up again for each injection, and a null from the main component
    // throws in MainActivityProvider.
    instance.mainActivity = activityProvider.get();
  }

  public static dagger.MembersInjector<FeedView> create(
      dagger.MembersInjector<LinearLayout> listBinding,
      Provider<FeedLoader> loaderProvider,
      Provider<MainActivity> activityProvider) {
    return new FeedViewMembersInjector(listBinding, loaderProvider, activityProvider);
  }
}
