/*
 * Callback for edits to a converted field: either a new integer value or an abandoned edit.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import com.meltano.mobile.android.data.models.track.conversions.ConvertedField;

public interface StepConversionCallback {
	void onFieldValueChanged(ConvertedField field, int value);

	void onEditCancelled();
}
