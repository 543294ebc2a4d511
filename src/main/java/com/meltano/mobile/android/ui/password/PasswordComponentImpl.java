/*
 * Wires the password screen's object graph once, in initialize, and exposes two injection methods.
 * The bridge providers forward to the parent component on every call. The use case, presenter and
 * activity providers are wrapped in DoubleCheck, so each is created once per component and shared
 * by later injections.
 */
package com.meltano.mobile.android.ui.password;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.AppContainer;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class PasswordComponentImpl implements PasswordComponent {
  private Provider<AppContainer> uiProvider;
  private Provider<Navigator> uiStateProvider;
  private Provider<Preferences> dataProvider;
  private Provider<SigningConsumer> networkProvider;
  private dagger.MembersInjector<BaseActivity> baseInjector;
  private dagger.MembersInjector<PasswordActivity> activityInjector;
  private Provider<MiscService> miscServiceProvider;
  private Provider<PasswordResetUseCase> resetUseCaseProvider;
  private Provider<PasswordPresenter> presenterProvider;
  private Provider<PasswordActivity> activityProvider;
  private dagger.MembersInjector<PasswordView> viewInjector;

  PasswordComponentImpl(PasswordComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static PasswordComponentBuilder builder() {
    return new PasswordComponentBuilder();
  }

  /**
   * Order matters here, because each provider must be assigned before a later line passes it on;
   * for example networkProvider feeds both baseInjector and the use case factory.
   */
  private void initialize(PasswordComponentBuilder builder) {
    this.uiProvider = new UiProvider(this, builder);
    this.uiStateProvider = new UiStateProvider(this, builder);
    this.dataProvider = new DataProvider(this, builder);
    this.networkProvider = new NetworkProvider(this, builder);
    this.baseInjector = BaseActivityMembersInjector
        .create(dagger.internal.MembersInjectors.noOp(), uiProvider, uiStateProvider, dataProvider, networkProvider);
    // PasswordActivity declares no injected fields of its own, so injecting it only fills the
    // BaseActivity members.
    this.activityInjector = dagger.internal.MembersInjectors.delegatingTo(baseInjector);
    this.miscServiceProvider = new MiscServiceProvider(this, builder);
    // The presenter factory receives this cached provider, so the presenter and the use case it
    // drives stay one pair for the component's lifetime.
    this.resetUseCaseProvider = dagger.internal.DoubleCheck.provider(UseCaseFactory
        .create(builder.passwordModule, networkProvider, miscServiceProvider));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterFactory
        .create(builder.passwordModule, resetUseCaseProvider));
    this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityFactory.create(builder.passwordModule));
    // LinearLayout has nothing to inject, hence the no-op parent injector.
    this.viewInjector = PasswordViewMembersInjector
        .create(dagger.internal.MembersInjectors.noOp(), presenterProvider, activityProvider);
  }

  @Override
  public void injectActivity(PasswordActivity activity) {
    activityInjector.injectMembers(activity);
  }

  @Override
  public void injectView(PasswordView view) {
    viewInjector.injectMembers(view);
  }
}
