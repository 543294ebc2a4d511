/*
 * Routes a dialog button click, with the index of the pressed button, to the step conversion
 * view's discardChanges, and the private constructor leaves create as the only way to build one.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.content.DialogInterface;

/**
 * Forwards a dialog button click to the step conversion view.
 */
final class StepConversionClickListener implements DialogInterface.OnClickListener {
  private final StepConversionViewImplementation view;

  private StepConversionClickListener(StepConversionViewImplementation view) {
    this.view = view;
  }

  public static DialogInterface.OnClickListener create(StepConversionViewImplementation view) {
    return new StepConversionClickListener(view);
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    view.discardChanges(dialog,which);
  }
}
