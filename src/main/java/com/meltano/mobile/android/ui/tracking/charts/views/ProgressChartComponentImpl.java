/*
 * Implements ProgressComponent by wiring providers for the parent component's objects and the
 * module's activity, source and presenter into members injectors for ProgressActivity and
 * ProgressChartViewImplementation. All wiring happens once, in initialize, when the builder calls
 * the constructor. After that, injectActivity, injectChartView and getPreferences only delegate to
 * the stored injectors and providers.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.TrackingService;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.AppContainer;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;
import com.meltano.mobile.android.ui.tracking.charts.presenter.ProgressPresenter;
import com.meltano.mobile.android.ui.tracking.charts.source.ProgressSource;

import javax.inject.Provider;

public final class ProgressChartComponentImpl implements ProgressComponent {
  /**
   * Fills BaseActivity's injected fields. progressActivityInjector delegates to it.
   */
  private dagger.MembersInjector<BaseActivity> baseActivityInjector;
  private dagger.MembersInjector<ProgressActivity> progressActivityInjector;
  private Provider<AppContainer> presenterProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<Preferences> preferencesProvider;
  private Provider<SigningConsumer> networkServiceProvider;
  private Provider<ProgressActivity> progressActivityProvider;
  private Provider<TrackingService> trackingServiceProvider;
  /**
   * Built from trackingServiceProvider through the module's chart service factory.
   */
  private Provider<ProgressSource> chartRepositoryProvider;
  private Provider<ProgressPresenter> chartPresenterProvider;
  /**
   * Gives the chart view its activity and presenter, sharing the cached providers with the rest of
   * the component.
   */
  private dagger.MembersInjector<ProgressChartViewImplementation> chartViewInjector;

  ProgressChartComponentImpl(ProgressChartComponentBuilder builder) {
    // The assert only runs when assertions are enabled. A null builder otherwise fails inside
    // initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating a component. The returned builder still needs both setters called
   * before build().
   */
  public static ProgressChartComponentBuilder builder() {
    return new ProgressChartComponentBuilder();
  }

  /**
   * Order matters because each provider is built from ones created above it. The tracking service
   * feeds the chart repository, which feeds the chart presenter. The activity, repository and
   * presenter providers are passed through DoubleCheck.provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ProgressChartComponentBuilder builder) {
    this.presenterProvider = new PresenterProvider(this, builder);
    this.navigatorProvider = new NavigatorProvider(this, builder);
    this.preferencesProvider = new PreferencesProvider(this, builder);
    this.networkServiceProvider = new NetworkServiceProvider(this, builder);
    // noOp is passed as the supertype injector, so only the four providers listed here are applied
    // to BaseActivity's fields.
    this.baseActivityInjector =
        BaseActivityMembersInjector.create(
            dagger.internal.MembersInjectors.noOp(),
            presenterProvider,
            navigatorProvider,
            preferencesProvider,
            networkServiceProvider);
    // ProgressActivity has no injected fields of its own here, so injecting it runs only the
    // BaseActivity injection.
    this.progressActivityInjector = dagger.internal.MembersInjectors.delegatingTo(baseActivityInjector);
    // DoubleCheck.provider caches the first result, so every chart view injected by this component
    // gets the same activity, repository and presenter instances.
    this.progressActivityProvider =
        dagger.internal.DoubleCheck.provider(
            ProgressModuleActivityFactory.create(builder.progressChartModule));
    this.trackingServiceProvider = new TrackingServiceProvider(this, builder);
    this.chartRepositoryProvider =
        dagger.internal.DoubleCheck.provider(
            ProgressModuleChartServiceFactory.create(
                builder.progressChartModule, trackingServiceProvider));
    this.chartPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ProgressModuleChartPresenterFactory.create(
                builder.progressChartModule, chartRepositoryProvider));
    this.chartViewInjector =
        ProgressChartViewMembersInjector.create(
            dagger.internal.MembersInjectors.noOp(),
            progressActivityProvider,
            chartPresenterProvider);
  }

  @Override
  public void injectActivity(ProgressActivity activity) {
    // Fills the activity's inherited fields with the container, navigator, preferences and API
    // client from the parent component.
    progressActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectChartView(ProgressChartViewImplementation chartView) {
    // Called from each ProgressChartViewImplementation constructor, before its views are bound.
    chartViewInjector.injectMembers(chartView);
  }

  @Override
  public Preferences getPreferences() {
    // Goes through the provider on every call, so each call re-queries the parent component and
    // can throw on null.
    return preferencesProvider.get();
  }
}
