/*
 * Supplies the logout objects for the settings screen: a LogoutInteractorImpl wrapping the
 * MiscService, and a LogoutPresenterImpl wrapping that interactor. Each call builds a new object,
 * and DaggerSettingsComponent caches the results.
 */
package com.meltano.mobile.android.ui.settings;

import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.ui.logout.LogoutPresenter;
import com.meltano.mobile.android.ui.logout.LogoutPresenterImpl;
import com.meltano.mobile.android.ui.logout.LogoutInteractor;
import com.meltano.mobile.android.ui.logout.LogoutInteractorImpl;

public final class SettingsModule {
  LogoutInteractor provideLogoutInteractor(MiscService miscService) {
    return new LogoutInteractorImpl(miscService);
  }

  LogoutPresenter provideLogoutPresenter(LogoutInteractor logoutInteractor) {
    return new LogoutPresenterImpl(logoutInteractor);
  }
}
