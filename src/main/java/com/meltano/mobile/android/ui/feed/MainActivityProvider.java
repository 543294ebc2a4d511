/*
 * Unscoped factory that asks the main component for MainActivity on every get. It captures that
 * component from the builder at construction.
 */
package com.meltano.mobile.android.ui.feed;

import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.main.MainComponent;

class MainActivityProvider implements dagger.internal.Factory<MainActivity> {
  final DaggerFeedComponent component;

  final FeedComponentBuilder builder;

  private final MainComponent mainComponent;

  MainActivityProvider(DaggerFeedComponent component, FeedComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.mainComponent = builder.mainActivityComponent;
  }

  @Override
  public MainActivity get() {
    MainActivity activity = mainComponent.getActivity();
    // A null activity is rejected here instead of being injected into a FeedView.
    if (activity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return activity;
  }
}
