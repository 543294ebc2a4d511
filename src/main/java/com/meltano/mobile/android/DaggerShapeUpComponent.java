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
import com.meltano.mobile.android.ui.UiModule_ProvideNavigatorFactory;
import com.meltano.mobile.android.ui.UiModule_ProvidePresenterFactory;
import com.squareup.okhttp.OkHttpClient;

import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * All providers are wired once in the constructor. Each getter only calls get() on a field, so the
 * graph cannot change after construction.
 */
public final class DaggerShapeUpComponent implements ShapeUpComponent {
  private a.a_2<ShapeUpApp> appMembersInjector;

  private Provider<com.meltano.mobile.android.ui.ShapeUpActivityCallbacks>
      activityLifecycleCallbacksProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<com.meltano.mobile.android.data.Preferences> dataManagerProvider;

  private Provider<com.meltano.mobile.android.ui.LicensesPresenter> navigatorProvider;

  private Provider<com.meltano.mobile.android.ui.ActivityComponent2> presenterProvider;

  private Provider<com.meltano.mobile.android.network.SigningConsumer> provideApiClientProvider;

  private Provider<com.google.gson.k> provideGsonProvider;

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
   * The assert is active only when assertions are enabled. Otherwise a null builder fails with
   * NullPointerException at the first builder field read in initialize.
   */
  DaggerShapeUpComponent(ShapeUpComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ShapeUpComponentBuilder builder() {
    return new ShapeUpComponentBuilder();
  }

  /**
   * Order matters here. Each factory receives the current value of the provider fields passed to
   * it, so moving an assignment above one it depends on hands that factory null.
   */
  private void initialize(final ShapeUpComponentBuilder builder) {
    this.activityLifecycleCallbacksProvider =
        a.a.d_2.a(UiModule_ProvideActivityCallbacksFactory.create(
            builder.uiModule));

    this.provideApplicationProvider =
        a.a.d_2.a(ShapeUpModule_ProvideApplicationFactory.create(
            builder.module));

    // Preferences is built from the application provider, which must already be assigned.
    this.dataManagerProvider =
        a.a.d_2.a(PreferencesFactory.create(
            builder.dataModule, provideApplicationProvider));

    // The injector takes the two provider fields set above, so this assignment must stay after
    // them.
    this.appMembersInjector =
        ShapeUpApp_MembersInjector.create(a.a.b_2.a(),
            activityLifecycleCallbacksProvider, dataManagerProvider);

    this.navigatorProvider =
        a.a.d_2.a(UiModule_ProvideNavigatorFactory.create(
            builder.uiModule));

    this.presenterProvider =
        a.a.d_2.a(UiModule_ProvidePresenterFactory.create(
            builder.uiModule));

    this.provideApiClientProvider =
        a.a.d_2.a(OAuthConsumerFactory.create(
            builder.networkModule));

    this.provideGsonProvider =
        a.a.d_2.a(GsonFactory.create(builder.dataModule));

    // The endpoint is derived from Preferences, which in turn needs the application provider. Both
    // must come first.
    this.provideEndpointProvider =
        a.a.d_2.a(EndpointFactory.create(
            builder.networkModule, dataManagerProvider));

    this.provideOkHttpClientProvider =
        a.a.d_2.a(OkHttpClientFactory.create(
            builder.dataModule, provideApplicationProvider));

    // OkClient combines the OkHttpClient with the same SigningConsumer provider that getApiClient
    // returns.
    this.provideOkClientProvider =
        a.a.d_2.a(OkClientFactory.create(
            builder.networkModule, provideOkHttpClientProvider, provideApiClientProvider));

    // The rest adapter needs the endpoint, OkClient and Gson providers. Every service below is
    // built from this one adapter provider.
    this.provideRestAdapterProvider =
        a.a.d_2.a(RestAdapterFactory.create(
            builder.networkModule,
            provideEndpointProvider,
            provideOkClientProvider,
            provideGsonProvider));

    this.provideMiscServiceProvider =
        a.a.d_2.a(MiscServiceFactory.create(
            builder.networkModule, provideRestAdapterProvider));

    this.provideActivityServiceProvider =
        a.a.d_2.a(ActivityServiceFactory.create(
            builder.networkModule, provideRestAdapterProvider));

    this.provideCategoryServiceProvider =
        a.a.d_2.a(CategoryServiceFactory.create(
            builder.networkModule, provideRestAdapterProvider));

    this.provideFeedServiceProvider =
        a.a.d_2.a(FeedServiceFactory.create(
            builder.networkModule, provideRestAdapterProvider));

    this.provideTrackingServiceProvider =
        a.a.d_2.a(TrackingServiceFactory.create(
            builder.networkModule, provideRestAdapterProvider));

    this.provideRewardsServiceProvider =
        a.a.d_2.a(RewardsServiceFactory.create(
            builder.networkModule, provideRestAdapterProvider));
  }

  @Override
  public void inject(ShapeUpApp into) {
    appMembersInjector.a(into);
  }

  /**
   * Each getter calls get() on its provider. Whether a call returns a fresh instance depends on
   * the wrapping applied in initialize.
   */
  @Override
  public com.meltano.mobile.android.ui.LicensesPresenter getNavigator() {
    return navigatorProvider.get();
  }

  @Override
  public com.meltano.mobile.android.ui.ActivityComponent2 getPresenter() {
    return presenterProvider.get();
  }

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

  @Override
  public com.meltano.mobile.android.data.Preferences getDataManager() {
    return dataManagerProvider.get();
  }
}
