package com.meltano.mobile.android.ui.password;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.ui.ActivityComponent2;
import com.meltano.mobile.android.ui.LicensesPresenter;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

/**
 * Builds the password screen's graph on top of the ShapeUpComponent held by the builder.
 */
public final class PasswordComponentImpl implements PasswordComponent {
  private Provider<LicensesPresenter> uiProvider;
  private Provider<ActivityComponent2> uiStateProvider;
  private Provider<Preferences> dataProvider;
  private Provider<SigningConsumer> networkProvider;
  private a.a_2<BaseActivity> baseInjector;
  private a.a_2<PasswordActivity> activityInjector;
  private Provider<MiscService> miscServiceProvider;
  private Provider<PasswordResetUseCase> resetUseCaseProvider;
  private Provider<PasswordPresenter> presenterProvider;
  private Provider<PasswordActivity> activityProvider;
  private a.a_2<PasswordView> viewInjector;

  PasswordComponentImpl(PasswordComponentBuilder builder) {
    // Checked only when assertions are enabled; build() has already rejected unset parts.
    assert builder != null;
    initialize(builder);
  }

  public static PasswordComponentBuilder builder() {
    return new PasswordComponentBuilder();
  }

  /**
   * Order matters: each provider exists before the injector or factory that takes it, e.g.
   * baseInjector needs the four ShapeUpComponent providers and presenterProvider needs
   * resetUseCaseProvider.
   */
  private void initialize(PasswordComponentBuilder builder) {
    this.uiProvider = new UiProvider(this, builder);
    this.uiStateProvider = new UiStateProvider(this, builder);
    this.dataProvider = new DataProvider(this, builder);
    this.networkProvider = new NetworkProvider(this, builder);
    this.baseInjector = BaseActivityMembersInjector
        .create(a.a.b_2.a(), uiProvider, uiStateProvider, dataProvider, networkProvider);
    // Activity injection is built from baseInjector, so it covers the BaseActivity fields too.
    this.activityInjector = a.a.b_2.a(baseInjector);
    this.miscServiceProvider = new MiscServiceProvider(this, builder);
    this.resetUseCaseProvider = a.a.d_2.a(UseCaseFactory
        .create(builder.passwordModule, networkProvider, miscServiceProvider));
    this.presenterProvider = a.a.d_2.a(PresenterFactory
        .create(builder.passwordModule, resetUseCaseProvider));
    this.activityProvider = a.a.d_2.a(ActivityFactory.create(builder.passwordModule));
    this.viewInjector = PasswordViewMembersInjector
        .create(a.a.b_2.a(), presenterProvider, activityProvider);
  }

  @Override
  public void injectActivity(PasswordActivity activity) {
    activityInjector.a(activity);
  }

  @Override
  public void injectView(PasswordView view) {
    // Sets presenter and activity on the view from their providers.
    viewInjector.a(view);
  }
}
