/*
 * Wires the main screen's dependency graph from the parent ShapeUpComponent and the
 * MainActivityModule held by the builder. initialize creates one provider per type and composes
 * the injector chain: BaseActivity fields, then NavDrawerActivity by delegation, then
 * MainActivity's presenter. Only the logout interactor, logout presenter and activity providers
 * are wrapped in DoubleCheck, so each of these is created once and reused for the component's
 * lifetime. Every other provider asks the parent again on each get(). The public getters just read
 * from these providers.
 */
package com.meltano.mobile.android.ui.main;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.ActivityService;
import com.meltano.mobile.android.network.services.CategoryService;
import com.meltano.mobile.android.network.services.FeedService;
import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.network.services.RewardsService;
import com.meltano.mobile.android.network.services.TrackingService;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.AppContainer;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;
import com.meltano.mobile.android.ui.base.NavDrawerActivity;
import com.meltano.mobile.android.ui.logout.LogoutInteractor;
import com.meltano.mobile.android.ui.logout.LogoutPresenter;

import javax.inject.Provider;

public final class MainComponentImpl implements MainComponent {
  private Provider<Navigator> navigatorProvider;

  private Provider<Preferences> preferencesProvider;

  private Provider<SigningConsumer> signingConsumerProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<NavDrawerActivity> navDrawerActivityMembersInjector;

  private Provider<MiscService> miscServiceProvider;

  private Provider<LogoutInteractor> logoutInteractorProvider;

  /**
   * Cached through DoubleCheck, so repeated injectMembers calls on one component give the activity
   * the same presenter.
   */
  private Provider<LogoutPresenter> logoutPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<TrackingService> trackingServiceProvider;

  private Provider<AppContainer> appContainerProvider;

  private Provider<MainActivity> activityProvider;

  private Provider<ActivityService> activityServiceProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<CategoryService> categoryServiceProvider;

  private Provider<RewardsService> rewardsServiceProvider;

  MainComponentImpl(MainComponentBuilder builder) {
    // Checked only when assertions are enabled. The public path through build() already guarantees
    // a builder with both inputs set.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Used by MainActivity.injectComponent; the builder's constructor is package-private.
   */
  public static MainComponentBuilder newBuilder() {
    return new MainComponentBuilder();
  }

  /**
   * Order matters where one provider is passed into another. The four base providers must exist
   * before BaseActivityMembersInjector.create, miscServiceProvider before the interactor, the
   * interactor before the presenter, and the presenter before the MainActivity injector. A
   * provider still unset at that point would be captured as null.
   */
  private void initialize(final MainComponentBuilder builder) {

    // The appContainerProvider field holds an AppContainer obtained from getAppContainer.
    this.appContainerProvider = new BasePresenterFactory(this, builder);

    this.navigatorProvider = new UiHelperFactory(this, builder);

    this.preferencesProvider = new DataManagerFactory(this, builder);

    this.signingConsumerProvider = new NetworkClientFactory(this, builder);

    // A no-op injector fills the supertype slot, so injection starts at BaseActivity with the
    // container, navigator, preferences and signing-consumer providers.
    this.baseActivityMembersInjector =
        BaseActivityMembersInjector.create(
            MembersInjectors.noOp(),
            appContainerProvider,
            navigatorProvider,
            preferencesProvider,
            signingConsumerProvider);

    // NavDrawerActivity injection is delegated wholesale to the BaseActivity injector; no extra
    // members are set at this level.
    this.navDrawerActivityMembersInjector =
        MembersInjectors.<NavDrawerActivity>delegatingTo(baseActivityMembersInjector);

    this.miscServiceProvider = new MiscServiceFactory(this, builder);

    // DoubleCheck keeps the first result behind thread-safe double-checked locking. The interactor
    // is therefore built once, and the MiscService is fetched only for that one build.
    this.logoutInteractorProvider =
        dagger.internal.DoubleCheck.provider(ProvideLogoutInteractorFactory.create(builder.mainActivityModule, miscServiceProvider));

    // The presenter is built once, from the single cached interactor above.
    this.logoutPresenterProvider =
        dagger.internal.DoubleCheck.provider(ProvidePresenterFactory.create(builder.mainActivityModule, logoutInteractorProvider));

    this.mainActivityMembersInjector =
        MainActivityMembersInjector.create(navDrawerActivityMembersInjector, logoutPresenterProvider);

    this.trackingServiceProvider = new TrackingServiceFactory(this, builder);

    // The module always returns the activity it was constructed with, so the cached value matches
    // the activity that built this component.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.mainActivityModule));

    // This provider and the remaining service providers are not cached, so each getter call asks
    // the parent component again.
    this.activityServiceProvider = new ActivityServiceFactory(this, builder);

    this.feedServiceProvider = new FeedServiceFactory(this, builder);

    this.categoryServiceProvider = new CategoryServiceFactory(this, builder);

    this.rewardsServiceProvider = new RewardsServiceFactory(this, builder);
  }

  @Override
  public void injectMembers(MainActivity activity) {
    // MainActivity.injectComponent calls this on every invocation. Each call re-runs the whole
    // chain but gets the cached presenter.
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public TrackingService getTrackingService() {
    return trackingServiceProvider.get();
  }

  @Override
  public Preferences getDataManager() {
    return preferencesProvider.get();
  }

  @Override
  public MainActivity getActivity() {
    // Returns the activity passed to MainActivityModule, through the cached provider.
    return activityProvider.get();
  }

  @Override
  public ActivityService getActivityService() {
    return activityServiceProvider.get();
  }

  @Override
  public FeedService getFeedService() {
    return feedServiceProvider.get();
  }

  @Override
  public CategoryService getCategoryService() {
    return categoryServiceProvider.get();
  }

  @Override
  public RewardsService getRewardsService() {
    return rewardsServiceProvider.get();
  }
}
