/*
 * Looks up the four views of a claimed-reward row by id and stores them in the view holder's
 * fields, then clears those fields on unbind.
 */
package com.meltano.mobile.android.ui.rewards.views;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

/**
 * Binds the four views of one claimed reward row.
 */
public class ClaimedRewardsAdapter$ViewHolder$$ViewBinder<T extends ClaimedRewardsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each findRequiredView fails if the id is absent from the source, naming the quoted field;
    // castView then gives the view the field's type, so a widget of the wrong type under that id
    // fails here at bind time.
    view = finder.findRequiredView(source, R.id.reward_name, "field 'rewardName'");
    target.rewardName = finder.castView(view, R.id.reward_name, "field 'rewardName'");
    view = finder.findRequiredView(source, R.id.reward_image, "field 'rewardImage'");
    target.rewardImage = finder.castView(view, R.id.reward_image, "field 'rewardImage'");
    view = finder.findRequiredView(source, R.id.reward_value_claimed, "field 'valueClaimed'");
    target.valueClaimed = finder.castView(view, R.id.reward_value_claimed, "field 'valueClaimed'");
    view = finder.findRequiredView(source, R.id.reward_claimed_on_date, "field 'claimedOnDate'");
    target.claimedOnDate = finder.castView(view, R.id.reward_claimed_on_date, "field 'claimedOnDate'");
  }

  @Override public void unbind(T target) {
    // Clearing drops the holder's references to the row's views; the fields stay null until the
    // next bind.
    target.rewardName = null;
    target.rewardImage = null;
    target.valueClaimed = null;
    target.claimedOnDate = null;
  }
}
