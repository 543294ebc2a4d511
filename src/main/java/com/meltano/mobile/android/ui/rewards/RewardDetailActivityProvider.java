/*
 * Wraps a RewardDetailModule as a Dagger factory that hands out the activity the module was built
 * with. The factory has no cache of its own.
 */
package com.meltano.mobile.android.ui.rewards;

import com.meltano.mobile.android.ui.rewards.views.RewardDetailActivity;

/**
 * Supplies the {@link RewardDetailActivity} held by a {@link RewardDetailModule}.
 */
public final class RewardDetailActivityProvider implements dagger.internal.Factory {
  private final RewardDetailModule module;

  public RewardDetailActivityProvider(RewardDetailModule module) {
    // Only checked when assertions are enabled; otherwise a null module fails at the first
    // provideActivity call.
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideActivity();
  }

  public RewardDetailActivity provideActivity() {
    RewardDetailActivity provided = module.getActivity();
    // RewardDetailModule accepts a null activity, so a module built with null makes every call
    // here throw.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<RewardDetailActivity> create(RewardDetailModule module) {
    return new RewardDetailActivityProvider(module);
  }
}
