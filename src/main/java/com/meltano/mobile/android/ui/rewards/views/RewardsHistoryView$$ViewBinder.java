/*
 * Binds RewardsHistoryView's program title, claimed-reward list, empty-state view and info text to
 * the views with matching ids, and releases all four on unbind.
 */
package com.meltano.mobile.android.ui.rewards.views;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

/**
 * Binds the title, claimed list, empty state and info text of RewardsHistoryView.
 */
public class RewardsHistoryView$$ViewBinder<T extends RewardsHistoryView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rewards_history_program_title, "field 'programTitle'");
    target.programTitle = finder.castView(view, R.id.rewards_history_program_title, "field 'programTitle'");
    // The list and the empty-state view are both required lookups, so the layout must contain both
    // ids.
    view = finder.findRequiredView(source, R.id.rewards_claimed_list, "field 'rewardList'");
    target.rewardList = finder.castView(view, R.id.rewards_claimed_list, "field 'rewardList'");
    // The cast target is whatever type noRewardsView is declared as; a widget of another type
    // under this id fails at bind.
    view = finder.findRequiredView(source, R.id.no_claimed_rewards_available, "field 'noRewardsView'");
    target.noRewardsView = finder.castView(view, R.id.no_claimed_rewards_available, "field 'noRewardsView'");
    view = finder.findRequiredView(source, R.id.rewards_history_info, "field 'programInfo'");
    target.programInfo = finder.castView(view, R.id.rewards_history_info, "field 'programInfo'");
  }

  @Override public void unbind(T target) {
    // Every field assigned in bind is nulled here, so the two methods must stay in step when a
    // field is added or removed.
    target.programTitle = null;
    target.rewardList = null;
    target.noRewardsView = null;
    target.programInfo = null;
  }
}
