/*
 * Maps each report text change event to a Boolean by asking the dialog whether the report text is
 * non-empty.
 */
package com.meltano.mobile.android.ui.feed.detail;

import rx.functions.Func1;

final class ReportDialogEventFunc implements Func1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent, Boolean> {
  private final ReportDialog dialog;

  private ReportDialogEventFunc(ReportDialog dialog) {
    this.dialog = dialog;
  }

  public static Func1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent, Boolean> create(ReportDialog dialog) {
    return new ReportDialogEventFunc(dialog);
  }

  @Override public Boolean call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent textChangeEvent) {
    // The dialog decides what counts as empty, and this class only adapts its method to Func1.
    return dialog.isReportTextNotEmpty(textChangeEvent);
  }
}
