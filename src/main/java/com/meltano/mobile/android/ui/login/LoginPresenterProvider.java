/*
 * Dagger factory that builds a LoginPresenter through LoginModule.provideLoginPresenter. On every
 * get() it pulls the API client, the misc service and the preferences store from their own
 * providers. The static create method is equivalent to calling the constructor.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.MiscService;

import javax.inject.Provider;

public final class LoginPresenterProvider implements dagger.internal.Factory<LoginPresenter> {
  private final LoginModule module;
  private final Provider<SigningConsumer> apiProvider;
  private final Provider<MiscService> miscProvider;
  private final Provider<Preferences> userStoreProvider;

  public LoginPresenterProvider(LoginModule module, Provider<SigningConsumer> apiProvider,
      Provider<MiscService> miscProvider, Provider<Preferences> userStoreProvider) {
    // These asserts check the wiring only when the runtime enables assertions.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert miscProvider != null;
    this.miscProvider = miscProvider;
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public LoginPresenter get() {
    // Every get() calls all three providers and the module, so each call yields a new presenter.
    LoginPresenter presenter =
        module.provideLoginPresenter(apiProvider.get(), miscProvider.get(), userStoreProvider.get());
    // Guards against the module returning null, which the injected type does not allow.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  public static dagger.internal.Factory<LoginPresenter> create(LoginModule module,
      Provider<SigningConsumer> apiProvider, Provider<MiscService> miscProvider, Provider<Preferences> userStoreProvider) {
    return new LoginPresenterProvider(module, apiProvider, miscProvider, userStoreProvider);
  }
}
