/*
 * Builds the login screen's Dagger graph. Four providers forward to the app-level component and
 * feed a BaseActivity injector. The network, misc-service and preferences providers, with the
 * login module, feed a cached LoginPresenter, which feeds a cached LoginViewModel injected into
 * LoginActivity. A cached LoginActivity from the module is injected into LoginView. Each
 * DoubleCheck provider creates its value once per component.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.AppContainer;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;
import com.meltano.mobile.android.data.Preferences;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginComponentImpl implements LoginComponent {
  private Provider<AppContainer> uiModelProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<Preferences> dataManagerProvider;

  private Provider<SigningConsumer> networkClientProvider;

  private MembersInjector<BaseActivity> baseInjector;

  private Provider<MiscService> miscServiceProvider;

  private Provider<LoginPresenter> loginModelProvider;

  private Provider<LoginViewModel> presenterProvider;

  private MembersInjector<LoginActivity> activityInjector;

  private Provider<LoginActivity> activityProvider;

  private MembersInjector<LoginView> viewInjector;

  LoginComponentImpl(LoginComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static LoginComponentBuilder builder() {
      return new LoginComponentBuilder();
  }

  /**
   * Fields are assigned in dependency order, and each create call reads earlier fields, so moving
   * a line above its inputs would pass null.
   */
  private void initialize(final LoginComponentBuilder builder) {

    this.uiModelProvider = new UiComponentProvider(this, builder);

    this.navigatorProvider = new UiStateProvider(this, builder);

    this.dataManagerProvider = new DataRepositoryProvider(this, builder);

    this.networkClientProvider = new NetworkClientProvider(this, builder);

    this.baseInjector =
        BaseActivityMembersInjector.create(
            MembersInjectors.noOp(),
            this.uiModelProvider,
            this.navigatorProvider,
            this.dataManagerProvider,
            this.networkClientProvider);

    // Created before the presenter provider that takes it as an input.
    this.miscServiceProvider = new MiscServiceProvider(this, builder);

    // DoubleCheck memoizes the result, so every request from this component gets the same
    // LoginPresenter.
    this.loginModelProvider =
        dagger.internal.DoubleCheck.provider(
            LoginPresenterProvider.create(
                builder.loginModule,
                this.networkClientProvider,
                this.miscServiceProvider,
                this.dataManagerProvider));

    // Wraps the cached presenter provider above; the view model is likewise created only once per
    // component.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            LoginViewModelProvider.create(builder.loginModule, this.loginModelProvider));

    this.activityInjector =
        LoginActivityMembersInjector.create(this.baseInjector, this.presenterProvider);

    // Cached as well, so every LoginView injected by this component receives the same activity the
    // module supplies.
    this.activityProvider =
        dagger.internal.DoubleCheck.provider(LoginActivityProvider.create(builder.loginModule));

    // noOp means the view's supertype contributes no injected members; only the activity field is
    // filled.
    this.viewInjector =
        LoginViewMembersInjector.create(
            MembersInjectors.noOp(), this.activityProvider);
  }

  @Override
  public void injectActivity(LoginActivity activity) {
    activityInjector.injectMembers(activity);
  }

  @Override
  public void injectView(LoginView view) {
    viewInjector.injectMembers(view);
  }
}
