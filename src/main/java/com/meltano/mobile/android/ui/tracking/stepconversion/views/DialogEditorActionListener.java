/*
 * Forwards keyboard editor actions to EditStepConversionDialog.onEditorAction and returns that
 * method's result, so the dialog decides whether the action is consumed. Instances come only from
 * create.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.view.KeyEvent;
import android.widget.TextView;

final class DialogEditorActionListener implements TextView.OnEditorActionListener {
	private final EditStepConversionDialog dialog;

	private DialogEditorActionListener(EditStepConversionDialog dialog) {
		this.dialog = dialog;
	}

	public static TextView.OnEditorActionListener create(EditStepConversionDialog dialog) {
		return new DialogEditorActionListener(dialog);
	}

	@Override
	public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
		return dialog.onEditorAction(textView, i, keyEvent);
	}
}
