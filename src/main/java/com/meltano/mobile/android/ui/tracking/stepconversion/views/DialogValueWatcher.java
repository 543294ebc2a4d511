package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Keeps the dialog's value in step with what is typed (empty or not a whole number counts as 0),
 * and shows the steps it converts to in conversionTotal.
 */
class DialogValueWatcher implements TextWatcher {

	final EditStepConversionDialog dialog;

	DialogValueWatcher(EditStepConversionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		try {
			dialog.value = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString());
		} catch (NumberFormatException e) {
			dialog.value = 0;
		}
		dialog.conversionTotal.setText(String.valueOf(dialog.value * dialog.convertedField.getConversion().getRatio()));
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
