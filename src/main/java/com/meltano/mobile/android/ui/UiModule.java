package com.meltano.mobile.android.ui;

import javax.inject.Singleton;

/**
 * Provides the activity callbacks, the app container and the navigator.
 */
public final class UiModule {

  @Singleton ShapeUpActivityCallbacks provideActivityCallbacks() {
    return new ShapeUpActivityCallbacks();
  }

  @Singleton AppContainer provideAppContainer() {
    return new AppContainer();
  }

  @Singleton Navigator provideNavigator() {
    return new Navigator();
  }
}
