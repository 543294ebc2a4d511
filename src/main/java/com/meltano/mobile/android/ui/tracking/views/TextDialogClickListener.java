package com.meltano.mobile.android.ui.tracking.views;

import android.content.DialogInterface;

/**
 * Sends every dialog button click to the view's onDiscardConfirmed, passing the dialog and button
 * index unchanged.
 */
final class TextDialogClickListener implements DialogInterface.OnClickListener {
  private final TextTrackingViewImpl view;

  private TextDialogClickListener(TextTrackingViewImpl view) {
    this.view = view;
  }

  @java.lang.Override
  public void onClick(DialogInterface dialog, int which) {
    view.onDiscardConfirmed(dialog, which);
  }

  public static DialogInterface.OnClickListener create(TextTrackingViewImpl view) {
    return new TextDialogClickListener(view);
  }
}
