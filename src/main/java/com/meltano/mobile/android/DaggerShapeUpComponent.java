/*
 * Wires the app's object graph with hand-built Dagger providers. initialize() creates one caching
 * provider per dependency, passing each the module from the builder and the providers it depends
 * on, and the interface getters just call get() on them. Nothing is built until it is first
 * requested: the first getter or inject call pulls the chain it needs, and every later call
 * returns the same cached instance for the life of this component. The network chain runs from
 * Application to Preferences and OkHttpClient, then through Endpoint, OkClient and Gson into one
 * RestAdapter, from which all six service providers are made.
 */
package com.meltano.mobile.android;

import android.app.Application;

import com.meltano.mobile.android.data.GsonFactory;
import com.meltano.mobile.android.data.OkHttpClientFactory;
import com.meltano.mobile.android.data.PreferencesFactory;
import com.meltano.mobile.android.network.ActivityServiceFactory;
import com.meltano.mobile.android.network.CategoryServiceFactory;
import com.meltano.mobile.android.network.EndpointFactory;
import com.meltano.mobile.android.network.FeedServiceFactory;
import com.meltano.mobile.android.network.MiscServiceFactory;
import com.meltano.mobile.android.network.OAuthConsumerFactory;
import com.meltano.mobile.android.network.OkClientFactory;
import com.meltano.mobile.android.network.RestAdapterFactory;
import com.meltano.mobile.android.network.RewardsServiceFactory;
import com.meltano.mobile.android.network.TrackingServiceFactory;
import com.meltano.mobile.android.network.services.ActivityService;
import com.meltano.mobile.android.network.services.CategoryService;
import com.meltano.mobile.android.network.services.FeedService;
import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.network.services.RewardsService;
import com.meltano.mobile.android.network.services.TrackingService;
import com.meltano.mobile.android.ui.UiModule_ProvideActivityCallbacksFactory;
import com.meltano.mobile.android.ui.UiModule_ProvideAppContainerFactory;
import com.meltano.mobile.android.ui.UiModule_ProvideNavigatorFactory;
import com.squareup.okhttp.OkHttpClient;

import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

public final class DaggerShapeUpComponent implements ShapeUpComponent {
  private dagger.MembersInjector<ShapeUpApp> appMembersInjector;

  private Provider<com.meltano.mobile.android.ui.ShapeUpActivityCallbacks>
      activityLifecycleCallbacksProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<com.meltano.mobile.android.data.Preferences> dataManagerProvider;

  private Provider<com.meltano.mobile.android.ui.AppContainer> appContainerProvider;

  private Provider<com.meltano.mobile.android.ui.Navigator> navigatorProvider;

  private Provider<com.meltano.mobile.android.network.SigningConsumer> provideApiClientProvider;

  private Provider<com.google.gson.Gson> provideGsonProvider;

  private Provider<Endpoint> provideEndpointProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<OkClient> provideOkClientProvider;

  private Provider<RestAdapter> provideRestAdapterProvider;

  private Provider<MiscService> provideMiscServiceProvider;

  private Provider<ActivityService> provideActivityServiceProvider;

  private Provider<CategoryService> provideCategoryServiceProvider;

  private Provider<FeedService> provideFeedServiceProvider;

  private Provider<TrackingService> provideTrackingServiceProvider;

  private Provider<RewardsService> provideRewardsServiceProvider;

  /**
   * Package-private, and reached through ShapeUpComponentBuilder.build(), which sets or defaults
   * every module before calling it, so initialize() can read all four module fields.
   */
  DaggerShapeUpComponent(ShapeUpComponentBuilder builder) {
    // Runs only with assertions enabled; otherwise a null builder fails on the first field read in
    // initialize().
    assert builder != null;
    initialize(builder);
  }

  public static ShapeUpComponentBuilder builder() {
    return new ShapeUpComponentBuilder();
  }

  /**
   * Order matters here. Each create call is handed provider fields assigned on earlier lines, so
   * moving a line above the providers it uses would pass a null provider into that factory.
   * DoubleCheck.provider wraps each factory so it runs at most once and its result is reused.
   */
  private void initialize(final ShapeUpComponentBuilder builder) {
    this.activityLifecycleCallbacksProvider =
        dagger.internal.DoubleCheck.provider(UiModule_ProvideActivityCallbacksFactory.create(
            builder.uiModule));

    this.provideApplicationProvider =
        dagger.internal.DoubleCheck.provider(ShapeUpModule_ProvideApplicationFactory.create(
            builder.module));

    this.dataManagerProvider =
        dagger.internal.DoubleCheck.provider(PreferencesFactory.create(
            builder.dataModule, provideApplicationProvider));

    // Uses a no-op injector for the Application supertype, so only ShapeUpApp's own two fields get
    // set.
    this.appMembersInjector =
        ShapeUpApp_MembersInjector.create(dagger.internal.MembersInjectors.noOp(),
            activityLifecycleCallbacksProvider, dataManagerProvider);

    this.appContainerProvider =
        dagger.internal.DoubleCheck.provider(UiModule_ProvideAppContainerFactory.create(
            builder.uiModule));

    this.navigatorProvider =
        dagger.internal.DoubleCheck.provider(UiModule_ProvideNavigatorFactory.create(
            builder.uiModule));

    this.provideApiClientProvider =
        dagger.internal.DoubleCheck.provider(OAuthConsumerFactory.create(
            builder.networkModule));

    this.provideGsonProvider =
        dagger.internal.DoubleCheck.provider(GsonFactory.create(builder.dataModule));

    // The endpoint factory receives the Preferences provider, and because the result is cached,
    // the endpoint is built once per component.
    this.provideEndpointProvider =
        dagger.internal.DoubleCheck.provider(EndpointFactory.create(
            builder.networkModule, dataManagerProvider));

    this.provideOkHttpClientProvider =
        dagger.internal.DoubleCheck.provider(OkHttpClientFactory.create(
            builder.dataModule, provideApplicationProvider));

    // Combines the shared OkHttpClient with the SigningConsumer, which is the same instance
    // getApiClient() returns.
    this.provideOkClientProvider =
        dagger.internal.DoubleCheck.provider(OkClientFactory.create(
            builder.networkModule, provideOkHttpClientProvider, provideApiClientProvider));

    // One RestAdapter serves all the service providers below; building it first pulls in the
    // endpoint, the OkClient chain and Gson.
    this.provideRestAdapterProvider =
        dagger.internal.DoubleCheck.provider(RestAdapterFactory.create(
            builder.networkModule,
            provideEndpointProvider,
            provideOkClientProvider,
            provideGsonProvider));

    // Each service factory gets the same RestAdapter provider, so all six services are backed by
    // one adapter and one HTTP client.
    this.provideMiscServiceProvider =
        dagger.internal.DoubleCheck.provider(MiscServiceFactory.create(
            builder.networkModule, provideRestAdapterProvider));

    this.provideActivityServiceProvider =
        dagger.internal.DoubleCheck.provider(ActivityServiceFactory.create(
            builder.networkModule, provideRestAdapterProvider));

    this.provideCategoryServiceProvider =
        dagger.internal.DoubleCheck.provider(CategoryServiceFactory.create(
            builder.networkModule, provideRestAdapterProvider));

    this.provideFeedServiceProvider =
        dagger.internal.DoubleCheck.provider(FeedServiceFactory.create(
            builder.networkModule, provideRestAdapterProvider));

    this.provideTrackingServiceProvider =
        dagger.internal.DoubleCheck.provider(TrackingServiceFactory.create(
            builder.networkModule, provideRestAdapterProvider));

    this.provideRewardsServiceProvider =
        dagger.internal.DoubleCheck.provider(RewardsServiceFactory.create(
            builder.networkModule, provideRestAdapterProvider));
  }

  /**
   * Delegates to appMembersInjector; ShapeUpApp.initComponent() calls this right after building
   * the component.
   */
  @Override
  public void inject(ShapeUpApp into) {
    appMembersInjector.injectMembers(into);
  }

  @Override
  public com.meltano.mobile.android.ui.AppContainer getAppContainer() {
    return appContainerProvider.get();
  }

  @Override
  public com.meltano.mobile.android.ui.Navigator getNavigator() {
    return navigatorProvider.get();
  }

  /**
   * The first call builds the whole RestAdapter chain if no other service has done so yet; later
   * calls return the cached service.
   */
  @Override
  public MiscService getMiscService() {
    return provideMiscServiceProvider.get();
  }

  @Override
  public ActivityService getActivityService() {
    return provideActivityServiceProvider.get();
  }

  @Override
  public CategoryService getCategoryService() {
    return provideCategoryServiceProvider.get();
  }

  @Override
  public FeedService getFeedService() {
    return provideFeedServiceProvider.get();
  }

  @Override
  public TrackingService getTrackingService() {
    return provideTrackingServiceProvider.get();
  }

  @Override
  public RewardsService getRewardsService() {
    return provideRewardsServiceProvider.get();
  }

  @Override
  public com.meltano.mobile.android.network.SigningConsumer getApiClient() {
    return provideApiClientProvider.get();
  }

  /**
   * Returns the same cached Preferences instance that inject() placed into ShapeUpApp.dataManager.
   */
  @Override
  public com.meltano.mobile.android.data.Preferences getDataManager() {
    return dataManagerProvider.get();
  }
}
