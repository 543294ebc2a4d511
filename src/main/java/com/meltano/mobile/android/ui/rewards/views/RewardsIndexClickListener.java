package com.meltano.mobile.android.ui.rewards.views;

import android.view.View;

/**
 * Forwards clicks to RewardsIndexView.openDrawer and holds no logic of its own.
 */
final class RewardsIndexClickListener implements View.OnClickListener {
  private final RewardsIndexView indexView;

  /**
   * Private, so instances come only from create.
   */
  private RewardsIndexClickListener(RewardsIndexView indexView) {
    this.indexView = indexView;
  }

  @Override
  public void onClick(View view) {
    indexView.openDrawer(view);
  }

  /**
   * Factory method to create a new OnClick listener.
   * @param indexView the view to forward clicks to.
   * @return the listener to use.
   */
  public static View.OnClickListener create(RewardsIndexView indexView) {
    return new RewardsIndexClickListener(indexView);
  }
}
