/*
 * Collects the two inputs the reward detail injector needs and builds it. Setters reject null
 * immediately and return the builder for chaining. build() refuses to run until both are present.
 */
package com.meltano.mobile.android.ui.rewards;

import com.meltano.mobile.android.ShapeUpComponent;

public final class RewardDetailComponentBuilder {
  ShapeUpComponent shapeUpComponent;
  RewardDetailModule rewardDetailModule;

  RewardDetailComponentBuilder() {
  }

  /**
   * Returns a new {@link RewardDetailInjector} built from the arguments given to this builder.
   */
  public RewardDetailInjector build() {
    // The module is checked before the app component, so if both are missing the message names
    // only the module.
    if (rewardDetailModule == null) {
      throw new IllegalStateException("rewardDetailModule must be set");
    }
    if(shapeUpComponent == null) {
      throw new IllegalStateException("shapeUpComponent must be set");
    }
    // The new component reads both fields during construction. Calling a setter afterwards does
    // not alter an injector that has already been built, and each build() yields a separate
    // component with its own cached activity.
    return new RewardDetailComponent(this);
  }

  /**
   * Calling this again overwrites the previous value. Only components built afterwards see the
   * change.
   */
  public RewardDetailComponentBuilder setShapeUpComponent(ShapeUpComponent shapeUpComponent) {
    if (shapeUpComponent == null) {
      throw new NullPointerException("shapeUpComponent");
    }
    this.shapeUpComponent = shapeUpComponent;
    return this;
  }

  public RewardDetailComponentBuilder setRewardDetailModule(RewardDetailModule rewardDetailModule) {
    if (rewardDetailModule == null) {
      throw new NullPointerException("rewardDetailModule");
    }
    this.rewardDetailModule = rewardDetailModule;
    return this;
  }
}
