/*
 * Collects the MainComponent and RewardsModule that the rewards index injector needs and builds
 * it. Setters fail at once on null and return the builder for chaining. build() refuses to proceed
 * until both are set.
 */
package com.meltano.mobile.android.ui.rewards;

import com.meltano.mobile.android.ui.main.MainComponent;

public final class RewardsIndexComponentBuilder {
  MainComponent mainActivityComponent;

  RewardsModule rewardsModule;

  RewardsIndexComponentBuilder() {
  }

  /**
   * Returns a new {@link RewardsIndexInjector} built from the arguments given to this builder.
   */
  public RewardsIndexInjector build() {
    // The module check comes first, so when neither input was given the exception names only the
    // module.
    if (rewardsModule == null) {
      throw new IllegalStateException("rewardModule must be set");
    }
    if(mainActivityComponent == null) {
      throw new IllegalStateException("mainActivityComponent must be set");
    }
    // Both fields are read while the component is constructed. Setting them again later affects
    // only components built after that, each with its own cached presenter.
    return new RewardsIndexComponent(this);
  }

  public RewardsIndexComponentBuilder setRewardsModule(RewardsModule rewardsModule) {
    if (rewardsModule == null) {
      throw new NullPointerException("rewardModule");
    }
    this.rewardsModule = rewardsModule;
    return this;
  }

  /**
   * Repeated calls overwrite the stored component rather than adding to it.
   */
  public RewardsIndexComponentBuilder setMainActivityComponent(MainComponent mainActivityComponent) {
    if (mainActivityComponent == null) {
      throw new NullPointerException("mainActivityComponent");
    }
    this.mainActivityComponent = mainActivityComponent;
    return this;
  }
}
