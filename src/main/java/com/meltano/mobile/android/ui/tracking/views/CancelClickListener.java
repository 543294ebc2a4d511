/*
 * Lets TextTrackingViewImpl react to a dismissed dialog without implementing
 * DialogInterface.OnCancelListener itself. Each instance is bound to one view.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.content.DialogInterface;

/**
 * A cancelled warning dialog (back or an outside touch) reaches
 * TextTrackingViewImpl.onWarningCancelled.
 */
final class CancelClickListener implements DialogInterface.OnCancelListener {
  private final TextTrackingViewImpl view;

  private CancelClickListener(TextTrackingViewImpl view) {
    this.view = view;
  }

  @java.lang.Override
  public void onCancel(DialogInterface dialog) {
    // The DialogInterface is handed on, so the view can act on the dialog that was cancelled.
    view.onWarningCancelled(dialog);
  }

  public static DialogInterface.OnCancelListener create(TextTrackingViewImpl view) {
    return new CancelClickListener(view);
  }
}
