/*
 * Button listener that forwards each click, with its dialog and button index, to
 * EditStepConversionDialog.onNegativeClicked. The private constructor leaves create as the only
 * way to build one.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
	private final EditStepConversionDialog dialog;

	private DialogCancelListener(EditStepConversionDialog dialog) {
		this.dialog = dialog;
	}

	public static DialogInterface.OnClickListener create(EditStepConversionDialog dialog){
		return new DialogCancelListener(dialog);
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialog.onNegativeClicked(dialogInterface, i);
	}
}
