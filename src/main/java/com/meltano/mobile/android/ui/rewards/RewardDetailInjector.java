package com.meltano.mobile.android.ui.rewards;

import com.meltano.mobile.android.ui.ActivityComponent;
import com.meltano.mobile.android.ui.rewards.views.RewardDetailActivity;
import com.meltano.mobile.android.ui.rewards.views.RewardsHistoryView;
import com.meltano.mobile.android.ui.rewards.views.RewardsSummaryView;

/**
 * Extended injector interface to inject the view works on top of the
 * main {@link RewardDetailModule}'s activity and views inside.
 */
public interface RewardDetailInjector extends ActivityComponent {

  /** Injects the `detailActivity` */
  void inject(RewardDetailActivity detailActivity);

  /** Injects the `rewardsSummaryView` */
  void inject(RewardsSummaryView rewardsSummaryView);

  /** Injects the `rewardsHistoryView` */
  void inject(RewardsHistoryView rewardsHistoryView);
}
