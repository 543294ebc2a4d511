/*
 * Adapts TextTrackingViewImpl to DialogInterface.OnClickListener for one dialog button. Instances
 * are bound to one view and come only from create.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.content.DialogInterface;

/**
 * Cancel of the server's warning dialog: forwards to TextTrackingViewImpl.onDiscardClick.
 */
final class NegativeClickListener implements DialogInterface.OnClickListener {
  private final TextTrackingViewImpl view;

  private NegativeClickListener(TextTrackingViewImpl view) {
    this.view = view;
  }

  @java.lang.Override
  public void onClick(DialogInterface dialog, int which) {
    // Both the dialog and the button id in which go on unchanged, so the view sees which dialog
    // and which button fired.
    view.onDiscardClick(dialog, which);
  }

  public static DialogInterface.OnClickListener create(TextTrackingViewImpl view) {
    return new NegativeClickListener(view);
  }
}
