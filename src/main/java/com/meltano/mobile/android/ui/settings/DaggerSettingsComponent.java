/*
 * Wires the objects a SettingsActivity needs, using a parent ShapeUpComponent and a SettingsModule
 * that the builder holds. initialize builds every provider and injector once, at construction, so
 * injectMembers only runs the finished SettingsActivity injector. Injection walks the class chain.
 * BaseActivity fields come from four providers backed by the parent component, NavDrawerActivity
 * adds nothing of its own, and SettingsActivity gets its LogoutPresenter.
 */
package com.meltano.mobile.android.ui.settings;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.AppContainer;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;
import com.meltano.mobile.android.ui.base.NavDrawerActivity;
import com.meltano.mobile.android.ui.logout.LogoutPresenter;
import com.meltano.mobile.android.ui.logout.LogoutInteractor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsComponent {
  private Provider<AppContainer> uiProvider;
  private Provider<Navigator> settingsProvider;
  private Provider<Preferences> dataProvider;
  private Provider<SigningConsumer> networkProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private MembersInjector<NavDrawerActivity> navDrawerActivityMembersInjector;
  private Provider<MiscService> provideMiscServiceProvider;
  private Provider<LogoutInteractor> provideLogoutInteractorProvider;
  private Provider<LogoutPresenter> provideLogoutPresenterProvider;
  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  /**
   * build calls this only after it has defaulted the module and rejected a missing parent
   * component.
   */
  DaggerSettingsComponent(SettingsComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static SettingsComponentBuilder builder() {
    return new SettingsComponentBuilder();
  }

  private void initialize(final SettingsComponentBuilder builder) {
    this.uiProvider = new ShapeUpUiProvider(this, builder);
    this.settingsProvider = new ShapeUpSettingsProvider(this, builder);
    this.dataProvider = new ShapeUpDataProvider(this, builder);
    this.networkProvider = new ShapeUpNetworkProvider(this, builder);
    // The no-op parent injector makes BaseActivity the top of the injected class chain.
    this.baseActivityMembersInjector = BaseActivityMembersInjector.create(MembersInjectors.noOp(), uiProvider, settingsProvider, dataProvider, networkProvider);
    this.navDrawerActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
    this.provideMiscServiceProvider = new ShapeUpMiscServiceProvider(this, builder);
    // DoubleCheck caches the first result, so this component hands out one LogoutInteractor and
    // one LogoutPresenter for its whole life. Each of these lines needs the provider built just
    // above it, so the order of the assignments matters.
    this.provideLogoutInteractorProvider = DoubleCheck.provider(SettingsModuleLogoutInteractorFactory.create(builder.settingsModule, provideMiscServiceProvider));
    this.provideLogoutPresenterProvider = DoubleCheck.provider(SettingsModulePresenterFactory.create(builder.settingsModule, provideLogoutInteractorProvider));
    this.settingsActivityMembersInjector = SettingsActivityMembersInjector.create(navDrawerActivityMembersInjector, provideLogoutPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity activity) {
    // Calling this twice on one component injects the same cached LogoutPresenter both times.
    settingsActivityMembersInjector.injectMembers(activity);
  }
}
