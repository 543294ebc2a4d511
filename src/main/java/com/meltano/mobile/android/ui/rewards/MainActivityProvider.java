/*
 * Adapts the main activity component's accessor to a Dagger factory, so RewardsIndexView injection
 * can receive the MainActivity. Nothing is cached here: each get call asks the MainComponent again
 * and throws on null.
 */
package com.meltano.mobile.android.ui.rewards;

import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.main.MainComponent;

/**
 * Supplies the {@link MainActivity} exposed by the main activity component.
 */
class MainActivityProvider implements dagger.internal.Factory {
  private final MainComponent mainComponent;
  final RewardsIndexComponentBuilder builder;
  final RewardsIndexComponent component;

  MainActivityProvider(RewardsIndexComponent component, RewardsIndexComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Copied at construction, so the builder's mainActivityComponent must be set first, as build()
    // checks.
    this.mainComponent = builder.mainActivityComponent;
  }

  @Override
  public Object get() {
    return provideMainActivity();
  }

  public MainActivity provideMainActivity() {
    MainActivity provided = mainComponent.getActivity();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
