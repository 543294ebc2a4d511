package com.meltano.mobile.android.ui.rewards.views;

import android.view.View;

/**
 * Forwards clicks to RewardsIndexView.onRetryClicked and holds no logic of its own.
 */
final class RewardsIndexRetryClickListener implements View.OnClickListener {
  private final RewardsIndexView indexView;

  /**
   * Private, so instances come only from create.
   */
  private RewardsIndexRetryClickListener(RewardsIndexView indexView) {
    this.indexView = indexView;
  }

  @Override
  public void onClick(View view) {
    indexView.onRetryClicked(view);
  }

  /**
   * Factory method to create a new OnClick listener.
   * @param indexView the view to forward clicks to.
   * @return the listener to use.
   */
  public static View.OnClickListener create(RewardsIndexView indexView) {
    return new RewardsIndexRetryClickListener(indexView);
  }
}
