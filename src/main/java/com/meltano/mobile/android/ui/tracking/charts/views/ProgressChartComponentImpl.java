package com.meltano.mobile.android.ui.tracking.charts.views;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.TrackingService;
import com.meltano.mobile.android.ui.ActivityComponent2;
import com.meltano.mobile.android.ui.LicensesPresenter;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;
import com.meltano.mobile.android.ui.tracking.charts.presenter.ProgressPresenter;
import com.meltano.mobile.android.ui.tracking.charts.source.ProgressSource;

import javax.inject.Provider;

/**
 * Dependency wiring for the progress chart screen. Every provider and injector is created once, in
 * initialize.
 */
public final class ProgressChartComponentImpl implements ProgressComponent {
  private a.a_2<BaseActivity> baseActivityInjector;
  private a.a_2<ProgressActivity> progressActivityInjector;
  private Provider<LicensesPresenter> presenterProvider;
  private Provider<ActivityComponent2> navigatorProvider;
  private Provider<Preferences> preferencesProvider;
  private Provider<SigningConsumer> networkServiceProvider;
  private Provider<ProgressActivity> progressActivityProvider;
  private Provider<TrackingService> trackingServiceProvider;
  private Provider<ProgressSource> chartRepositoryProvider;
  private Provider<ProgressPresenter> chartPresenterProvider;
  private a.a_2<ProgressChartViewImplementation> chartViewInjector;

  /**
   * The builder must already hold the module and the ShapeUpComponent; build() checks both before
   * calling this.
   */
  ProgressChartComponentImpl(ProgressChartComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ProgressChartComponentBuilder builder() {
    return new ProgressChartComponentBuilder();
  }

  /**
   * Order matters because each provider is built from ones created above it. The tracking service
   * feeds the chart repository, which feeds the chart presenter. The activity, repository and
   * presenter providers are passed through a.a.d_2.a.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ProgressChartComponentBuilder builder) {
    this.presenterProvider = new PresenterProvider(this, builder);
    this.navigatorProvider = new NavigatorProvider(this, builder);
    this.preferencesProvider = new PreferencesProvider(this, builder);
    this.networkServiceProvider = new NetworkServiceProvider(this, builder);
    this.baseActivityInjector =
        BaseActivityMembersInjector.create(
            a.a.b_2.a(),
            presenterProvider,
            navigatorProvider,
            preferencesProvider,
            networkServiceProvider);
    this.progressActivityInjector = a.a.b_2.a(baseActivityInjector);
    this.progressActivityProvider =
        a.a.d_2.a(
            ProgressModuleActivityFactory.create(builder.progressChartModule));
    this.trackingServiceProvider = new TrackingServiceProvider(this, builder);
    this.chartRepositoryProvider =
        a.a.d_2.a(
            ProgressModuleChartServiceFactory.create(
                builder.progressChartModule, trackingServiceProvider));
    this.chartPresenterProvider =
        a.a.d_2.a(
            ProgressModuleChartPresenterFactory.create(
                builder.progressChartModule, chartRepositoryProvider));
    this.chartViewInjector =
        ProgressChartViewMembersInjector.create(
            a.a.b_2.a(),
            progressActivityProvider,
            chartPresenterProvider);
  }

  @Override
  public void injectActivity(ProgressActivity activity) {
    progressActivityInjector.a(activity);
  }

  @Override
  public void injectChartView(ProgressChartViewImplementation chartView) {
    chartViewInjector.a(chartView);
  }

  /**
   * Reads preferences from the shared ShapeUpComponent on each call. The view constructors use
   * this.
   */
  @Override
  public Preferences getDataComponent() {
    return preferencesProvider.get();
  }
}
