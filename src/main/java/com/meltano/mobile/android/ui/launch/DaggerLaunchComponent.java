/*
 * Wires the launch screen's object graph: four providers forward to the app component, two
 * factories build the session-check interactor and its view-facing wrapper, and two members
 * injectors fill BaseActivity fields and then LaunchActivity's presenter. Everything is created
 * once in the constructor; inject() only runs the prepared injector.
 */
package com.meltano.mobile.android.ui.launch;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.AppContainer;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class DaggerLaunchComponent implements LaunchComponent {
  private Provider<Preferences> getDataManagerProvider;

  private Provider<AppContainer> appContainerProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<SigningConsumer> getApiClientProvider;

  private Provider<LaunchPresenter> createPresenterProvider;

  private Provider<MiscService> getMiscServiceProvider;

  private Provider<LaunchPresenterBase> providePresenterProvider;

  private dagger.MembersInjector<LaunchActivity> launchActivityMembersInjector;

  private dagger.MembersInjector<BaseActivity> baseActivityMembersInjector;

  DaggerLaunchComponent(LaunchComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static LaunchComponentBuilder builder() {
    return new LaunchComponentBuilder();
  }

  /**
   * Order matters: each provider or injector is built after the providers it takes, so the
   * presenter chain and the launch injector come last.
   */
  private void initialize(final LaunchComponentBuilder builder) {
    this.appContainerProvider = new AppContainerProvider(this, builder);
    this.navigatorProvider = new ViewProvider(this, builder);
    this.getDataManagerProvider = new PreferencesProvider(this, builder);
    this.getApiClientProvider = new ApiProvider(this, builder);
    // The noOp supertype injector means nothing above BaseActivity receives fields.
    this.baseActivityMembersInjector = BaseActivityMembersInjector.create(
        dagger.internal.MembersInjectors.noOp(), appContainerProvider, navigatorProvider,
        getDataManagerProvider, getApiClientProvider);
    this.getMiscServiceProvider = new MiscServiceProvider(this, builder);
    // DoubleCheck memoizes the first result, so this component hands out one LaunchPresenterImpl,
    // and the wrapper below shares it.
    this.createPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            LaunchPresenterFactory.create(
                builder.module,
                getApiClientProvider,
                getMiscServiceProvider,
                getDataManagerProvider));
    // Also memoized, so every inject() on this component yields the same wrapper instance.
    this.providePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            LaunchRouterFactory.create(builder.module, createPresenterProvider));
    this.launchActivityMembersInjector =
        LaunchActivityMembersInjector.create(baseActivityMembersInjector, providePresenterProvider);
  }

  @Override
  public void inject(LaunchActivity launchActivity) {
    launchActivityMembersInjector.injectMembers(launchActivity);
  }
}
