package com.meltano.mobile.android.ui.rewards;

import com.meltano.mobile.android.ui.rewards.views.RewardDetailActivity;

/**
 * Shared arguments container between {@link RewardDetailActivity} and sub views.
 */
public class RewardDetailModule {

  /**
   * Activity that this module provides to its injectable views
   */
  private RewardDetailActivity activity;

  /**
   * Construct a new module with given activity to share with sub views
   * @param activity to provide to the sub views.
   */
  public RewardDetailModule(RewardDetailActivity activity) {
    // A null activity is accepted here. It is only rejected later, when
    // RewardDetailActivityProvider.provideActivity reads it and throws.
    this.activity = activity;
  }

  /**
   * Return {@link #activity} as {@link RewardDetailActivity} to sub views.
   * @return the {@link RewardDetailActivity} given to this module.
   */
  public RewardDetailActivity getActivity() {
    return activity;
  }
}
