package com.meltano.mobile.android.ui.feed.compose;

import android.view.View;

/**
 * Same shape as TakePhotoClickListener, but routes to onPickImageClick with the target captured at
 * creation.
 */
final class PickImageClickListener implements View.OnClickListener {
  private final ComposeView view;
  private final android.support.v7.app.AlertDialog target;

  private PickImageClickListener(ComposeView view, android.support.v7.app.AlertDialog target) {   
    this.view = view;
    this.target = target;
  }

  public static View.OnClickListener create(ComposeView view, android.support.v7.app.AlertDialog target) {   
    return new PickImageClickListener(view, target);
  }

  @Override
  public void onClick(View v) {   
    view.onPickImageClick(target, v);
  }
}
