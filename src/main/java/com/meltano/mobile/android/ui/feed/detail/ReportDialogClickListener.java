/*
 * Dialog button listener that forwards a click to the ReportDialog's onSubmitClick, passing the
 * dialog interface and the index of the button that was pressed.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.content.DialogInterface;

final class ReportDialogClickListener implements DialogInterface.OnClickListener {
  private final ReportDialog dialog;

  private ReportDialogClickListener(ReportDialog dialog) {
    this.dialog = dialog;
  }

  public static DialogInterface.OnClickListener create(ReportDialog dialog) {
    return new ReportDialogClickListener(dialog);
  }

  @Override public void onClick(DialogInterface dialogInterface, int which) {
    // The button index is forwarded unchanged.
    dialog.onSubmitClick(dialogInterface, which);
  }
}
