package com.meltano.mobile.android.ui.settings;

import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.ui.logout.LogoutPresenter;
import com.meltano.mobile.android.ui.logout.LogoutPresenterImpl;
import com.meltano.mobile.android.ui.logout.LogoutRepository;
import com.meltano.mobile.android.ui.logout.LogoutRepositoryImpl;

/**
 * Each call builds a new instance. The repository wraps the MiscService, and the presenter wraps
 * the repository.
 */
public final class SettingsModule {
  LogoutRepository provideMiscRepository(MiscService miscService) {
    return new LogoutRepositoryImpl(miscService);
  }

  LogoutPresenter provideMiscPresenter(LogoutRepository miscRepository) {
    return new LogoutPresenterImpl(miscRepository);
  }
}
