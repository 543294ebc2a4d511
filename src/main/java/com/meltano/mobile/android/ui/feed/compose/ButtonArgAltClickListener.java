package com.meltano.mobile.android.ui.feed.compose;

import android.view.View;

/**
 * Same shape as ButtonArgClickListener, but routes to onPickImageClick with the target captured at
 * creation.
 */
final class ButtonArgAltClickListener implements View.OnClickListener {
  private final ComposeView view;
  private final android.support.v7.app.AlertDialog target;

  private ButtonArgAltClickListener(ComposeView view, android.support.v7.app.AlertDialog target) {   
    this.view = view;
    this.target = target;
  }

  public static View.OnClickListener create(ComposeView view, android.support.v7.app.AlertDialog target) {   
    return new ButtonArgAltClickListener(view, target);
  }

  @Override
  public void onClick(View v) {   
    view.onPickImageClick(target, v);
  }
}
