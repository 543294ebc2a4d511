/*
 * Passes a dialog's cancel event on to the step conversion view's onWarningCancelled, and the
 * private constructor leaves the static create method as the only way to build one.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.content.DialogInterface;

/**
 * Forwards the cancellation of a dialog to the step conversion view.
 */
final class StepConversionCancelListener implements DialogInterface.OnCancelListener {
  private final StepConversionViewImplementation view;

  private StepConversionCancelListener(StepConversionViewImplementation view) {
    this.view = view;
  }

  public static DialogInterface.OnCancelListener create(StepConversionViewImplementation view) {
    return new StepConversionCancelListener(view);
  }

  @Override public void onCancel(DialogInterface dialog) {
    view.onWarningCancelled(dialog);
  }
}
