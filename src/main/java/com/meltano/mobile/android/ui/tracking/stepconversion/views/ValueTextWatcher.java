package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Passes each edit of the steps field to updateTotalSteps, so the total follows what is typed. An
 * empty field counts as 0, and so does text that is not a number.
 */
class ValueTextWatcher implements TextWatcher {

	final StepConversionViewImplementation view;

	ValueTextWatcher(StepConversionViewImplementation view) {
		this.view = view;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		double value;
		try {
			value = TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s.toString());
		} catch (NumberFormatException e) {
			value = 0;
		}
		view.updateTotalSteps(value);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
