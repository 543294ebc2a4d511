/*
 * Builds the objects the post-detail screen needs. initialize creates providers for the container,
 * navigator, preferences, signing consumer and feed service from the builder, then chains them
 * into the repository, the interactor and the members injectors. The repository and interactor
 * providers are wrapped in DoubleCheck, so each component instance hands out one cached repository
 * and one cached interactor. inject(PostDetailActivity) fills the activity's base members and its
 * presenter. inject(PostDetailView) does nothing, because the view takes its presenter from the
 * activity.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.FeedService;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.AppContainer;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class PostDetailComponentImpl implements PostDetailComponent {
  private Provider<AppContainer> uiProvider;

  private Provider<Navigator> baseUiProvider;

  private Provider<Preferences> dataProvider;

  private Provider<SigningConsumer> networkProvider;

  private dagger.MembersInjector<BaseActivity> baseInjector;

  private Provider<FeedService> feedServiceProvider;

  private Provider<PostDetailRepository> postServiceProvider;

  private Provider<PostDetailInteractor> presenterProvider;

  private dagger.MembersInjector<PostDetailActivity> activityInjector;

  /**
   * The assert checks the builder only when assertions are enabled; otherwise a null builder fails
   * inside initialize.
   */
  PostDetailComponentImpl(PostDetailComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static PostDetailComponentBuilder builder() {
    return new PostDetailComponentBuilder();
  }

  private void initialize(final PostDetailComponentBuilder builder) {
    this.uiProvider = new ActivityProvider(this, builder);
    this.baseUiProvider = new ComponentProvider(this, builder);
    this.dataProvider = new DataRepositoryProvider(this, builder);
    this.networkProvider = new NetworkServiceProvider(this, builder);
    this.baseInjector = BaseActivityMembersInjector.create(
        dagger.internal.MembersInjectors.noOp(), uiProvider, baseUiProvider, dataProvider, networkProvider);
    this.feedServiceProvider = new FeedServiceProvider(this, builder);
    // Each provider from here on is built from fields set on earlier lines, so moving an
    // assignment above its inputs would pass null into its factory.
    this.postServiceProvider = dagger.internal.DoubleCheck.provider(PostDetailModuleProvideFeedServiceFactory.create(builder.postDetailModule, feedServiceProvider));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PostDetailModuleProvidePresenterFactory.create(builder.postDetailModule, postServiceProvider));
    this.activityInjector = PostDetailActivityMembersInjector.create(baseInjector, presenterProvider);
  }

  @Override
  public void inject(PostDetailActivity activity) {
    activityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PostDetailView view) {
    dagger.internal.MembersInjectors.noOp().injectMembers(view);
  }
}
