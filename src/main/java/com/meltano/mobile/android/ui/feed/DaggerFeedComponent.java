/*
 * Wires the feed screen's object graph. initialize builds its providers in dependency order: the
 * feed service comes from the main component, then a cached data source, then a cached loader, and
 * finally a members injector that fills a FeedView's loader and activity. Instances come only
 * through builder(), whose build() calls the package-private constructor.
 */
package com.meltano.mobile.android.ui.feed;

import com.meltano.mobile.android.network.services.FeedService;
import com.meltano.mobile.android.ui.main.MainActivity;

import javax.inject.Provider;

public final class DaggerFeedComponent implements FeedComponent {
  private Provider<FeedService> feedServiceProvider;
  private Provider<FeedDataSource> feedDataSourceProvider;
  private Provider<FeedLoader> feedLoaderProvider;
  private Provider<MainActivity> activityProvider;
  private dagger.MembersInjector<FeedView> feedViewInjector;

  DaggerFeedComponent(FeedComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static FeedComponentBuilder builder() {
    return new FeedComponentBuilder();
  }

  private void initialize(final FeedComponentBuilder builder) {

    this.feedServiceProvider = new FeedServiceProvider(this, builder);

    // DoubleCheck keeps the first result, so every get on this component returns the same data
    // source. It must be built after feedServiceProvider, which it receives, and the loader
    // provider below likewise needs this one to exist first.
    this.feedDataSourceProvider =
        dagger.internal.DoubleCheck.provider(FeedRepositoryFactory.create(builder.feedModule, feedServiceProvider));

    this.feedLoaderProvider =
        dagger.internal.DoubleCheck.provider(FeedPresenterFactory.create(builder.feedModule, feedDataSourceProvider));

    this.activityProvider = new MainActivityProvider(this, builder);

    this.feedViewInjector =
        FeedViewMembersInjector.create(
            dagger.internal.MembersInjectors.noOp(), feedLoaderProvider, activityProvider);
  }

  @Override
  public void injectFeedView(FeedView view) {
    feedViewInjector.injectMembers(view);
  }
}
