/*
 * Collects the feed module and main component that DaggerFeedComponent needs. The setters reject
 * null at once, and build refuses to proceed until both are set.
 */
package com.meltano.mobile.android.ui.feed;

import com.meltano.mobile.android.ui.main.MainComponent;

public final class FeedComponentBuilder {
  FeedModule feedModule;

  MainComponent mainActivityComponent;

  FeedComponentBuilder() {}

  /**
   * The providers read these fields while the component is being constructed, so later setter
   * calls do not change a component that is already built.
   */
  public FeedComponent build() {
    if (feedModule == null) {
      throw new IllegalStateException("feedModule must be set");
    }
    if (mainActivityComponent == null) {
      throw new IllegalStateException("mainActivityComponent must be set");
    }
    return new DaggerFeedComponent(this);
  }

  public FeedComponentBuilder feedModule(FeedModule feedModule) {
    if (feedModule == null) {
      throw new NullPointerException("feedModule");
    }
    this.feedModule = feedModule;
    return this;
  }

  public FeedComponentBuilder mainActivityComponent(MainComponent mainActivityComponent) {
    if (mainActivityComponent == null) {
      throw new NullPointerException("mainActivityComponent");
    }
    this.mainActivityComponent = mainActivityComponent;
    return this;
  }
}
