/*
 * Binds and releases the four view fields of RewardsIndexView. bind finds each id in source, casts
 * the view to the field type and assigns it, failing on a missing id or a wrong type. unbind nulls
 * the same four fields.
 */
package com.meltano.mobile.android.ui.rewards.views;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class RewardsIndexView$$ViewBinder<T extends RewardsIndexView> implements ButterKnife.ViewBinder<T> {
  /**
   * RewardsIndexView calls ButterKnife.bind in onFinishInflate, so these lookups need the inflated
   * children to be present.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rewards_index_list_view, "field 'programList'");
    target.programList = finder.castView(view, R.id.rewards_index_list_view, "field 'programList'");
    view = finder.findRequiredView(source, R.id.rewards_error_view, "field 'errorView'");
    target.errorView = finder.castView(view, R.id.rewards_error_view, "field 'errorView'");
    view = finder.findRequiredView(source, R.id.rewards_loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.rewards_loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.reward_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.reward_toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.programList = null;
    target.errorView = null;
    target.loadingView = null;
    target.toolbar = null;
  }
}
