/*
 * Sends every dialog button click to the boolean tracking view's onDiscardConfirmed, passing the
 * dialog and button index unchanged. This class never checks which button was pressed.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.content.DialogInterface;

final class BooleanTrackingDialogClickListener implements DialogInterface.OnClickListener {
  private final BooleanTrackingViewImpl view;

  private BooleanTrackingDialogClickListener(BooleanTrackingViewImpl view) {
    this.view = view;
  }

  @java.lang.Override
  public void onClick(DialogInterface dialog, int which) {
    view.onDiscardConfirmed(dialog, which);
  }

  /**
   * This is the only way to construct the listener, because the constructor is private.
   */
  public static DialogInterface.OnClickListener create(BooleanTrackingViewImpl view) {
    return new BooleanTrackingDialogClickListener(view);
  }
}
