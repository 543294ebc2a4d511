package com.meltano.mobile.android.ui.rewards.views;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes item clicks to RewardsIndexView.onProgramClick with the parent, view, position and id
 * unchanged.
 */
final class RewardsIndexItemClickListener implements AdapterView.OnItemClickListener {
  private final RewardsIndexView indexView;

  /**
   * Private, so instances come only from create.
   */
  private RewardsIndexItemClickListener(RewardsIndexView indexView) {
    this.indexView = indexView;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    indexView.onProgramClick(parent, view, position, id);
  }

  /**
   * Factory method to create a new OnItemClick listener.
   * @param indexView the view to forward item clicks to.
   * @return the listener to use.
   */
  public static AdapterView.OnItemClickListener create(RewardsIndexView indexView) {
    return new RewardsIndexItemClickListener(indexView);
  }
}
