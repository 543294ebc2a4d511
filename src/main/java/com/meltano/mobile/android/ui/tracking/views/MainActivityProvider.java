/*
 * Supplies the MainActivity for the tracking component by asking the MainComponent taken from the
 * builder, once for each get call.
 */
package com.meltano.mobile.android.ui.tracking.views;

import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.main.MainComponent;

class MainActivityProvider implements dagger.internal.Factory<MainActivity> {
  final TrackingComponentImpl component;
  final TrackingComponentBuilder module;
  private final MainComponent mainActivityComponent;

  MainActivityProvider(TrackingComponentImpl component, TrackingComponentBuilder module) {
    this.component = component;
    this.module = module;
    // The MainComponent is read from the builder only once, here. Changing the builder afterwards
    // does not affect this provider.
    this.mainActivityComponent = module.mainActivityComponent;
  }

  @Override
  public MainActivity get() {
    MainActivity provided = mainActivityComponent.getActivity();
    // A null activity fails at once with NullPointerException instead of being injected into a
    // view.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
