/*
 * Assigns RewardDetailActivity's tab layout, pager and toolbar fields from the views found by id,
 * and nulls them on unbind.
 */
package com.meltano.mobile.android.ui.rewards.views;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

/**
 * Binds the tabs, pager and toolbar of RewardDetailActivity from activity_rewards.
 */
public class RewardDetailActivity$$ViewBinder<T extends RewardDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is independent, but the first missing id throws and leaves the fields after it
    // unassigned.
    view = finder.findRequiredView(source, R.id.rewards_tabs, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.rewards_tabs, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.rewards_pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.rewards_pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.rewards_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.rewards_toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    // After unbind the activity must not use these fields, since all three are null.
    target.tabLayout = null;
    target.pager = null;
    target.toolbar = null;
  }
}
