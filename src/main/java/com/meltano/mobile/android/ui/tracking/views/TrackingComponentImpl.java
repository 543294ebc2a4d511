/*
 * Wires the tracking screen's objects. The MainActivity and TrackingService providers read from
 * the MainComponent, the fields loader is built from the service, and the presenter is built from
 * the loader. inject then sets the activity and presenter on a TrackingViewImplementation.
 * DoubleCheck wraps the loader and presenter, so each component creates at most one of each, and
 * every view it injects shares them.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.widget.LinearLayout;

import com.meltano.mobile.android.network.services.TrackingService;
import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.tracking.data.TrackingFieldsLoader;
import com.meltano.mobile.android.ui.tracking.presenters.TrackingPresenter;

import javax.inject.Provider;

public final class TrackingComponentImpl implements TrackingViewInjector {
  private Provider<MainActivity> mainActivityProvider;
  private Provider<TrackingService> serviceProvider;
  private Provider<TrackingFieldsLoader> apiProvider;
  private Provider<TrackingPresenter> presenterProvider;
  private dagger.MembersInjector<TrackingViewImplementation> viewInjector;

  TrackingComponentImpl(TrackingComponentBuilder builder) {
    // With assertions disabled, a null builder passes this line and fails in initialize instead.
    assert builder != null;
    initialize(builder);
  }

  public static TrackingComponentBuilder builder() {
    return new TrackingComponentBuilder();
  }

  /**
   * The order of steps matters because each provider is built after the providers it takes. For
   * example, apiProvider needs serviceProvider, and presenterProvider needs apiProvider.
   */
  private void initialize(final TrackingComponentBuilder builder) {
    this.mainActivityProvider = new MainActivityProvider(this, builder);
    this.serviceProvider = new TrackingServiceProvider(this, builder);
    this.apiProvider = dagger.internal.DoubleCheck.provider(TrackingApiFactory.create(builder.trackingModule, serviceProvider));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(TrackingPresenterFactory.create(builder.trackingModule, apiProvider));
    // The LinearLayout injector is a no-op, so injection sets only the activity and presenter
    // fields.
    this.viewInjector = TrackingViewMembersInjector.create(dagger.internal.MembersInjectors.<LinearLayout>noOp(), mainActivityProvider, presenterProvider);
  }

  @Override
  public void inject(TrackingViewImplementation view) {
    viewInjector.injectMembers(view);
  }
}
