/*
 * Wraps a ComposeView and an AlertDialog into a click listener that calls onTakePhotoClick with
 * the dialog captured at creation and the clicked View. The handler therefore receives the same
 * dialog on every click, not a dialog looked up at click time.
 */
package com.meltano.mobile.android.ui.feed.compose;

import android.view.View;

final class TakePhotoClickListener implements View.OnClickListener {
  private final ComposeView view;
  private final android.support.v7.app.AlertDialog target;

  private TakePhotoClickListener(ComposeView view, android.support.v7.app.AlertDialog target) {   
    this.view = view;
    this.target = target;
  }

  public static View.OnClickListener create(ComposeView view, android.support.v7.app.AlertDialog target) {   
    return new TakePhotoClickListener(view, target);
  }

  @Override
  public void onClick(View v) {   
    view.onTakePhotoClick(target, v);
  }
}
