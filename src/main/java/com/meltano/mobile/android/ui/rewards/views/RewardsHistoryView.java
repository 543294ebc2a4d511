/*
 * Shows the claimed rewards of the program held by RewardDetailActivity. The constructor injects
 * that activity through the context's injector. onFinishInflate then binds the views, keeps only
 * issued or redeemed rewards, and shows either the list or, when none remain, the empty-state
 * view. Each inflation also records one analytics screen view.
 */
package com.meltano.mobile.android.ui.rewards.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.rewards.RewardStatus;
import com.meltano.mobile.android.data.models.rewards.RewardStatusType;
import com.meltano.mobile.android.data.models.rewards.UserProgram;
import com.meltano.mobile.android.ui.rewards.RewardDetailInjector;
import com.meltano.mobile.android.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RewardsHistoryView extends RelativeLayout {

  @Inject RewardDetailActivity activity;
  @Bind(R.id.rewards_history_program_title) TextView programTitle;
  @Bind(R.id.rewards_claimed_list) ListView rewardList;
  @Bind(R.id.no_claimed_rewards_available) ViewGroup noRewardsView;
  @Bind(R.id.rewards_history_info) TextView programInfo;

  public RewardsHistoryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((RewardDetailInjector) InjectorUtils.getInjector(getContext()))
            .inject(this);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // Views are bound before any of them are used. Reading the program assumes the activity has
    // already taken it from its intent.
    ButterKnife.bind(this);
    UserProgram program = activity.getProgram();
    programTitle.setText(program.getProgramName());
    showRewards(filterClaimedRewards(program.getRewardStatuses()));
    AnalyticsTracker.trackScreenView("Rewards Program Claimed Rewards Screen");
  }

  /**
   * Keeps rewards whose status is Issued or Redeemed, in their original order. For example,
   * Issued, some other status, Redeemed yields the first and third. A null list yields an empty
   * list, so showRewards never receives null.
   */
  private List<RewardStatus> filterClaimedRewards(List<RewardStatus> allRewards) {
    List<RewardStatus> claimedRewards = new ArrayList<>();
    if (allRewards != null) {
      int count = allRewards.size();
      for (int i = 0; i < count; ++i) {
        RewardStatus rewardStatus = allRewards.get(i);
        RewardStatusType status = rewardStatus.getStatus();
        if (status == RewardStatusType.Issued || status == RewardStatusType.Redeemed) {
          claimedRewards.add(rewardStatus);
        }
      }
    }
    return claimedRewards;
  }

  public void showRewards(List<RewardStatus> rewards) {
    // Exactly one state is visible: either the list with its info text, or the empty-state view.
    if (rewards.size() > 0) {
      rewardList.setVisibility(VISIBLE);
      rewardList.setAdapter(new ClaimedRewardsAdapter(rewards, getContext()));
      programInfo.setVisibility(VISIBLE);
      noRewardsView.setVisibility(GONE);
    } else {
      rewardList.setVisibility(GONE);
      programInfo.setVisibility(GONE);
      noRewardsView.setVisibility(VISIBLE);
    }
  }
}
