package com.meltano.mobile.android.ui.tracking.views;

import android.content.DialogInterface;

/**
 * OK of the server's warning dialog: passes the warning's status code, kept from creation, to
 * TextTrackingViewImpl.onConfirmClick.
 */
final class PositiveClickListener implements DialogInterface.OnClickListener {
  private final TextTrackingViewImpl view;
  private final int status;

  private PositiveClickListener(TextTrackingViewImpl view, int status) {
    this.view = view;
    this.status = status;
  }

  @java.lang.Override
  public void onClick(DialogInterface dialog, int which) {
    view.onConfirmClick(status, dialog, which);
  }

  public static DialogInterface.OnClickListener create(TextTrackingViewImpl view, int status) {
    return new PositiveClickListener(view, status);
  }
}
