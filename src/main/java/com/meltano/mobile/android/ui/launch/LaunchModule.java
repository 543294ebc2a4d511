/*
 * Creates the two launch objects: createPresenter builds the LaunchPresenterImpl that checks the
 * session, and providePresenter wraps it in a LaunchPresenterBaseImpl that turns its callbacks
 * into navigation.
 */
package com.meltano.mobile.android.ui.launch;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.MiscService;

public final class LaunchModule {
  LaunchPresenter createPresenter(SigningConsumer api, MiscService miscService, Preferences preferences) {
    return new LaunchPresenterImpl(api, miscService, preferences);
  }

  LaunchPresenterBase providePresenter(LaunchPresenter presenter) {
    return new LaunchPresenterBaseImpl(presenter);
  }
}
