/*
 * Button listener that passes each click, with its dialog and button index, to
 * EditStepConversionDialog.onPositiveClicked. Instances come only from create.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.content.DialogInterface;

final class DialogOkListener implements DialogInterface.OnClickListener{
	private final EditStepConversionDialog dialog;

	private DialogOkListener(EditStepConversionDialog dialog) {
		this.dialog = dialog;
	}

	public static DialogInterface.OnClickListener create(EditStepConversionDialog dialog){
		return new DialogOkListener(dialog);
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialog.onPositiveClicked(dialogInterface, i);
	}
}
